/*
 * Fills the tab's list with an 8-column grid of the 80 emoji built at class load. Both the grid's
 * adapter and the single button report to this tab with code 3.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listener2.MultiClickListener;
import app.listener2.ResultDispatcher;
import app.notes.list.NoteListAdapter;
import app.ui.binding.ButtonListBinding;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji tab: a grid of emoji (a tap inserts it at the caret) and one button (MultiClickListener 3).
 */
public class EditorBottomSheetTabEmoji extends EditorBottomSheetTab<ButtonListBinding> {
    /** The emoticons block, U+1F600 to U+1F64F. */
    public static final List<String> EMOJIS = new ArrayList<>();

    static {
        // These code points lie above U+FFFF, so toChars returns a surrogate pair and each String
        // has length 2.
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) EMOJIS.add(new String(Character.toChars(cp)));
    }

    public EditorBottomSheetTabEmoji(Context context) {
        super(context);
    }

    public EditorBottomSheetTabEmoji(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabEmoji(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bindListeners(ButtonListBinding b) {
        b.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
        b.recyclerView.setAdapter(new NoteListAdapter(EMOJIS, new ResultDispatcher(this, 3), 4));
        b.button.setOnClickListener(new MultiClickListener(this, 3));
    }

    /**
     * The override does nothing, so when DecorHost passes a new formatting state to the tabs, this
     * tab keeps its look.
     */
    @Override
    public final void applyState(@NonNull DecorState decorState) {
    }

    /**
     * Tells the base tab which binding type to inflate for bindListeners.
     */
    @Override
    public Class<ButtonListBinding> getBindingClass() {
        return ButtonListBinding.class;
    }
}
