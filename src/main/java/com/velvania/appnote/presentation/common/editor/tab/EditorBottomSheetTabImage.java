/*
 * Image tab: two buttons wired through ViewBindings.bindClick to ImageTabClickListeners.
 * applyState is empty, so the tab does not reflect formatting state.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import ads.ActionConsumer;

import app.ui.binding.ButtonPairBinding;

import app.editor.bindings.ImageTabClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import views.ViewBindings;

public class EditorBottomSheetTabImage extends EditorBottomSheetTab<ButtonPairBinding> {

    public EditorBottomSheetTabImage(Context context) {
        super(context);
    }

    public EditorBottomSheetTabImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabImage(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bindListeners(ButtonPairBinding b) {
        // One ActionConsumer instance is shared by both listeners, which differ only by their
        // index.
        final ActionConsumer actionCallback = new ActionConsumer(this, 1);
        ViewBindings.bindClick(b.buttonFirst, new ImageTabClickListener(this, actionCallback, 0));
        ViewBindings.bindClick(b.buttonSecond, new ImageTabClickListener(this, actionCallback, 1));
    }

    @Override
    public final void applyState(@NonNull DecorState decorState) {

    }

    @Override
    public Class<ButtonPairBinding> getBindingClass() {
        return ButtonPairBinding.class;
    }
}
