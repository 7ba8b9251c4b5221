/*
 * Tab with a positive and a negative button, each bound to an OtherTabClickListener by index.
 * applyState is empty, so editor formatting state does not affect the tab.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import app.ui.binding.ButtonPairBaseBinding;

import tabs.OtherTabClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import views.ViewBindings;

public class EditorBottomSheetTabOther extends EditorBottomSheetTab<ButtonPairBaseBinding> {

    public EditorBottomSheetTabOther(Context context) {
        super(context);
    }

    public EditorBottomSheetTabOther(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabOther(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bindListeners(ButtonPairBaseBinding b) {
        ViewBindings.bindClick(b.positiveButton, new OtherTabClickListener(this, 0));
        ViewBindings.bindClick(b.negativeButton, new OtherTabClickListener(this, 1));
    }

    @Override
    public final void applyState(@NonNull DecorState decorState) {

    }

    @Override
    public Class<ButtonPairBaseBinding> getBindingClass() {
        return ButtonPairBaseBinding.class;
    }
}
