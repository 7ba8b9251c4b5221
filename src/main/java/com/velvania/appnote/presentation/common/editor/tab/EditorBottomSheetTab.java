/*
 * Base class for the panels shown in the editor bottom sheet, generic over the data binding that
 * each subclass names through getBindingClass. The constructor inflates that binding, sets uniform
 * text autosizing on each text-bearing button in it, and then calls the subclass's bindListeners.
 * Subclasses implement applyState to reflect a DecorState in their buttons. The activity, fragment
 * and editor-data helpers all go through editorBottomSheet, which this class never assigns.
 */
package com.velvania.appnote.presentation.common.editor.tab;

import app.ads.TransformFunction;


import sheet.SheetEndAction;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronia.rte.editor.RichTextEditor.DecorState;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;

import androidx.databinding.ViewDataBinding;

import java.util.Optional;
import java.util.Stack;
import java.util.function.Consumer;

import app.offline.ContentStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import ads.EventConsumer;

import app.support.core.AdHolder;

import views.ViewBindings;

public abstract class EditorBottomSheetTab<B extends ViewDataBinding> extends FrameLayout {

    public final B binding;
    @Nullable
    public EditorBottomSheet editorBottomSheet;

    public EditorBottomSheetTab(final Context context) {
        this(context, null);
    }

    public EditorBottomSheetTab(final Context context, final @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EditorBottomSheetTab(final Context context, final @Nullable AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);

        // Called from the super constructor, so getBindingClass must not rely on subclass instance
        // fields, which are not yet initialized.
        binding = ViewBindings.inflate(getBindingClass(), LayoutInflater.from(context));

        // Passes the binding to TransformFunction; if that yields a non-null value, EventConsumer
        // receives it along with this tab.
        Optional.ofNullable(binding)
                .map(new TransformFunction(13))
                .ifPresent(new EventConsumer(this, 5));

        // Walk the whole layout and post a task for every button that shows text
        final Stack<View> hierarchy = new Stack<>();
        // Depth-first walk using an explicit stack. Only ViewGroups are expanded, and buttons with
        // empty text, such as icon-only ones, are skipped.
        hierarchy.add(binding.getRoot());
        while (!hierarchy.isEmpty()) {
            final View view = hierarchy.pop();
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    hierarchy.push(((ViewGroup) view).getChildAt(i));
            else if (view instanceof Button && !TextUtils.isEmpty(((Button) view).getText()))
                view.post(() -> ((Button) view).setAutoSizeTextTypeWithDefaults(Button.AUTO_SIZE_TEXT_TYPE_UNIFORM));
        }

        // This also runs before subclass field initializers, so any subclass field that
        // bindListeners assigns and that also has an initializer would be overwritten afterwards.
        bindListeners(binding);
    }

    public abstract void applyState(final @NonNull DecorState decorState);

    public abstract void bindListeners(final B b);

    /**
     * The default reports that nothing was dismissed; EditorBottomSheetTabAi overrides it.
     */
    public boolean dismissIfShown() {
        return false;
    }

    /**
     * Requires editorBottomSheet to be set, as getFragment and getEditorData also do.
     */
    public final FragmentActivity getActivity() {
        return editorBottomSheet.getActivity();
    }

    public abstract Class<B> getBindingClass();

    public final B getBinding() {
        return binding;
    }

    public final @Nullable EditorBottomSheet getEditorBottomSheet() {
        return editorBottomSheet;
    }

    public final ContentStore getEditorData() {
        // Looks up the application preference keyed by the editor's UUID and casts it to
        // ContentStore. The sheet and its editor must both be non-null.
        return (ContentStore) AdHolder.getApplicationInstance().getPreference(editorBottomSheet.getEditor().getUUID());
    }

    public final Fragment getFragment() {
        return editorBottomSheet.getFragment();
    }

    /**
     * Returns early when no sheet is attached. With onTab true, the whole sheet fades to alpha 0
     * over 400 ms. The callback receives the editor immediately when one exists, without waiting
     * for the fade.
     */
    public final void hideWithCallback(final boolean onTab, final Consumer<RichTextEditor> editorCallback) {
        if (editorBottomSheet == null)
            return;
        if (onTab) {
            final EditorBottomSheet sheet = editorBottomSheet;
            editorBottomSheet.sheetController.enabled = false;
            sheet.animate().cancel();
            sheet.animate()
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .setDuration(400)
                    .alpha(0f)
                    .withEndAction(new SheetEndAction(sheet, 2))
                    .start();
        }
        Optional.ofNullable(editorBottomSheet.getEditor())
                .ifPresent(editorCallback);
    }
}
