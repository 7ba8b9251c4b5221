/*
 * Audio tab: three buttons, each wired through ViewBindings.bindClick to an AudioTabClickListener
 * with its own index. applyState is empty, so editor formatting never changes this tab.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import app.ui.binding.ButtonRowAltBinding;

import app.editor.bindings.AudioTabClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import views.ViewBindings;

public class EditorBottomSheetTabAudio extends EditorBottomSheetTab<ButtonRowAltBinding> {

    public EditorBottomSheetTabAudio(Context context) {
        super(context);
    }

    public EditorBottomSheetTabAudio(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabAudio(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bindListeners(ButtonRowAltBinding b) {
        // The index does not follow the field names: buttonSecond gets 0 and buttonFirst gets 2.
        ViewBindings.bindClick(b.buttonSecond, new AudioTabClickListener(this, 0));
        ViewBindings.bindClick(b.buttonThird, new AudioTabClickListener(this, 1));
        ViewBindings.bindClick(b.buttonFirst, new AudioTabClickListener(this, 2));
    }

    @Override
    public final void applyState(@NonNull DecorState decorState) {

    }

    @Override
    public Class<ButtonRowAltBinding> getBindingClass() {
        return ButtonRowAltBinding.class;
    }
}
