/*
 * Each of the six buttons gets a TextAlignClickListener with an index, and applyState sets the
 * same six buttons' activated state from DecorState. The button-to-index pairing in bindListeners
 * and the button-to-flag pairing in applyState must therefore change together.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import app.ui.binding.ButtonRowBaseBinding;

import app.editor.bindings.TextAlignClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

/**
 * Paragraph tab: three alignment buttons and the numbered, bulleted and checklist toggles.
 */
public class EditorBottomSheetTabTextAlign extends EditorBottomSheetTab<ButtonRowBaseBinding> {

    public EditorBottomSheetTabTextAlign(Context context) {
        super(context);
    }

    public EditorBottomSheetTabTextAlign(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabTextAlign(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bindListeners(ButtonRowBaseBinding b) {
        // The index does not follow the field names; secondButton, which applyState links to left
        // alignment, gets 0.
        b.secondButton.setOnClickListener(new TextAlignClickListener(this, 0));
        b.firstButton.setOnClickListener(new TextAlignClickListener(this, 1));
        b.thirdButton.setOnClickListener(new TextAlignClickListener(this, 2));
        b.fourthButton.setOnClickListener(new TextAlignClickListener(this, 3));
        b.sixthButton.setOnClickListener(new TextAlignClickListener(this, 4));
        b.fifthButton.setOnClickListener(new TextAlignClickListener(this, 5));
    }

    @Override
    public final void applyState(DecorState paragraphState) {
        // Several of these flags can be true at once, for example an alignment together with a
        // list style, so more than one button may stay activated.
        getBinding().secondButton.setActivated(paragraphState.isAlignLeft());
        getBinding().firstButton.setActivated(paragraphState.isAlignCenter());
        getBinding().thirdButton.setActivated(paragraphState.isAlignRight());
        getBinding().fourthButton.setActivated(paragraphState.isNumbered());
        getBinding().sixthButton.setActivated(paragraphState.isBulleted());
        getBinding().fifthButton.setActivated(paragraphState.isTodo());
    }

    @Override
    public Class<ButtonRowBaseBinding> getBindingClass() {
        return ButtonRowBaseBinding.class;
    }
}
