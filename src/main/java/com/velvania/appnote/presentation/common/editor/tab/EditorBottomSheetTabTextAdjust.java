/*
 * Character formatting tab. bindListeners wires six buttons to TextSizeClickListeners and fills
 * three lists: one from a TreeMap held by AdHolder, and two fixed lists of packed int colour
 * values. applyState pushes a DecorState into the same views: style toggles, the label on
 * secondButton, and each list's adapter when present and accepted by the filter. When the tab's
 * parent goes GONE, the first list's adapter receives a ViewActionConsumer.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import ads.FilterPredicate;
import ads.ViewActionConsumer;

import app.ui.binding.ButtonGridBaseBinding;

import app.ui.listener.DispatchClickListener;

import tabs.AdapterSelectionListener;
import app.editor.bindings.ColorSwatchAdapter;
import app.editor.bindings.SelectorFunction;
import app.editor.bindings.SizeButtonAdapter;
import app.editor.bindings.TextSizeClickListener;

import sheet.AdapterStateConsumer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.TreeMap;

import app.support.core.AdHolder;

import views.ViewBindings;

public class EditorBottomSheetTabTextAdjust extends EditorBottomSheetTab<ButtonGridBaseBinding> {

    public EditorBottomSheetTabTextAdjust(Context context) {
        super(context);
    }

    public EditorBottomSheetTabTextAdjust(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorBottomSheetTabTextAdjust(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void applyState(@NonNull DecorState decorState) {
        // Each style button's activated flag mirrors one DecorState flag, so a button highlights
        // whenever the selection has that style.
        getBinding().firstButton.setActivated(decorState.isBold());
        getBinding().fourthButton.setActivated(decorState.isItalic());
        getBinding().seventhButton.setActivated(decorState.isUnderlined());
        getBinding().sixthButton.setActivated(decorState.isStrikethrough());
        getBinding().secondButton.setText(decorState.getLabel());
        // Each list is updated only if it already has an adapter that passes the filter; otherwise
        // that list is silently left alone. Each AdapterStateConsumer carries its own index.
        Optional.ofNullable(getBinding().firstList.getAdapter())
                .filter(new FilterPredicate(18))
                .map(new SelectorFunction(2))
                .ifPresent(new AdapterStateConsumer(decorState, 1));
        Optional.ofNullable(getBinding().secondList.getAdapter())
                .filter(new FilterPredicate(19))
                .map(new SelectorFunction(3))
                .ifPresent(new AdapterStateConsumer(decorState, 2));
        Optional.ofNullable(getBinding().thirdList.getAdapter())
                .filter(new FilterPredicate(19))
                .map(new SelectorFunction(3))
                .ifPresent(new AdapterStateConsumer(decorState, 3));
    }

    @Override
    public final void bindListeners(ButtonGridBaseBinding b) {
        b.firstButton.setOnClickListener(new TextSizeClickListener(this, 0));
        b.fourthButton.setOnClickListener(new TextSizeClickListener(this, 1));
        b.seventhButton.setOnClickListener(new TextSizeClickListener(this, 2));
        b.sixthButton.setOnClickListener(new TextSizeClickListener(this, 3));
        b.thirdButton.setOnClickListener(new TextSizeClickListener(this, 4));
        b.fifthButton.setOnClickListener(new TextSizeClickListener(this, 5));
        // Copies the values of a TreeMap, so the list follows ascending key order. The raw cast
        // throws if the field holds another type.
        final List sizes = new ArrayList<>(((TreeMap) AdHolder.getInstance().primary).values());
        final List fonts = new ArrayList<>(((TreeMap) AdHolder.getInstance().secondary).values());
        // Twenty packed int values, fixed at compile time. Arrays.asList gives a fixed-size list,
        // so the adapter cannot add or remove entries.
        final List<Integer> textColors = Arrays.asList(new Integer[]{-16777216, -769226, -1499549, -6543440,
                -10011977, -12627531, -14575885, -16728876, -16738680, -16746133, -11751600, -7617718, -3285959,
                -5317, -16121, -26624, -43230, -8825528, -4342339, -10453621});
        // Also twenty entries, in the order the adapter will show them.
        final List<Integer> highlightColors = Arrays.asList(new Integer[]{33554431, -12846, -476208, -1982745,
                -3029783, -3814679, -4464901, -5051406, -5767189, -5054501, -3610935, -2298424, -988232, -1596,
                -6785, -8014, -13124, -2634552, -657931, -5194043});
        // secondButton, whose text applyState sets to the label, opens its choices from the sizes
        // list.
        ViewBindings.bindClick(b.secondButton, new DispatchClickListener(this, 6, sizes));
        final SizeButtonAdapter adjustButtonsAdapter = new SizeButtonAdapter(fonts, new AdapterSelectionListener(this, 0));
        b.firstList.setAdapter(adjustButtonsAdapter);
        final ColorSwatchAdapter colorSwatchAdapter = new ColorSwatchAdapter(textColors, new AdapterSelectionListener(this, 1));
        b.secondList.setAdapter(colorSwatchAdapter);
        final ColorSwatchAdapter colorFillSwatchAdapter = new ColorSwatchAdapter(highlightColors, new AdapterSelectionListener(this, 2));
        b.thirdList.setAdapter(colorFillSwatchAdapter);
    }

    @Override
    public Class<ButtonGridBaseBinding> getBindingClass() {
        return ButtonGridBaseBinding.class;
    }

    /**
     * Reacts only when the tab's direct parent becomes GONE, not INVISIBLE and not when the tab
     * itself or a higher ancestor changes.
     */
    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == getParent() && visibility == View.GONE)
            Optional.ofNullable(getBinding().firstList.getAdapter())
                    .filter(new FilterPredicate(18))
                    .map(new SelectorFunction(2))
                    .ifPresent(new ViewActionConsumer(13));
    }
}
