/*
 * AI tab: three buttons, each given an AiTabClickListener with its own index. The tab also keeps
 * an optional FormBinding and an optional running AiTask. dismissIfShown releases both only when
 * the form's root is currently attached to a parent. releaseResources passes the sheet to one
 * AiSheetAction, runs the form through two selectors and a filter into another AiSheetAction, then
 * cancels and clears the task.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import app.ui.binding.ButtonRowBinding;
import app.ui.binding.FormBinding;

import app.editor.bindings.AiSheetAction;
import app.editor.bindings.SelectorFunction;
import app.editor.bindings.AiTabClickListener;

import ads.FilterPredicate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import aitasks.AiTask;

import java.util.Optional;

public class EditorBottomSheetTabAi extends EditorBottomSheetTab<ButtonRowBinding> {

    /**
     * Null until assigned elsewhere; dismissIfShown treats null and a detached root alike, as
     * nothing to dismiss.
     */
    public @Nullable FormBinding aiBinding;
    public @Nullable AiTask aiTask;

    public EditorBottomSheetTabAi(Context context) {
        super(context);
    }

    public EditorBottomSheetTabAi(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabAi(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bindListeners(ButtonRowBinding b) {
        b.buttonSecond.setOnClickListener(new AiTabClickListener(this, 0));
        b.buttonFirst.setOnClickListener(new AiTabClickListener(this, 3));
        b.buttonThird.setOnClickListener(new AiTabClickListener(this, 4));
    }

    @Override
    public final boolean dismissIfShown() {
        // A form that exists but has no parent is not counted as shown, so false is returned and
        // nothing is released.
        if (aiBinding == null || aiBinding.getRoot().getParent() == null)
            return false;

        releaseResources();
        return true;
    }

    public final void releaseResources() {
        Optional.ofNullable(getEditorBottomSheet())
                .ifPresent(new AiSheetAction(this, 3));
        Optional.ofNullable(aiBinding)
                .map(new SelectorFunction(0))
                .map(new SelectorFunction(1))
                .filter(new FilterPredicate(17))
                .ifPresent(new AiSheetAction(this, 4));
        // Clearing the task after cancelling it means a second release does not cancel it again.
        if (aiTask != null) {
            aiTask.cancel();
            aiTask = null;
        }
    }

    /**
     * The AI tab shows no formatting state, so the decor state is ignored.
     */
    @Override
    public final void applyState(@NonNull DecorState decorState) {

    }

    @Override
    public Class<ButtonRowBinding> getBindingClass() {
        return ButtonRowBinding.class;
    }
}
