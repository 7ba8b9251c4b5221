/*
 * Hosts the editor's bottom sheet: a vertical layout holding three frames used as banner, content
 * and header, with a row of icon buttons inflated into the header. showTab runs a ShowTabAction
 * for the requested tab class and then takes one of three paths. If the soft keyboard is up, it
 * hides it and posts an end action. If the content frame is hidden, it reveals it and slides the
 * sheet up from below. Otherwise, if the pressed button was already active, it reopens the
 * keyboard. hide slides the sheet back down. Both animations disable sheetController first and
 * cancel any running animation on the view before starting.
 */
package com.velvania.appnote.presentation.common.editor;

import actions.ShowTabAction;

import app.ui.binding.FrameContainersBinding;
import app.ui.binding.IconRowBaseBinding;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.listener2.KeyboardInsetsCallback;
import app.listener2.ResultDispatcher;

import sheet.SheetEndAction;
import sheet.ToolbarClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import decor.DecorHost;
import com.ixronia.rte.editor.RichTextEditor.DecorState;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;

import java.util.ArrayList;

import lombok.Getter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import views.ViewBindings;

public class EditorBottomSheet extends LinearLayoutCompat implements DecorHost {

    /**
     * Shared with EditorBottomSheetTab. Its enabled flag is cleared before every sheet animation,
     * and showTab replaces its endAction. This class never assigns it, so it must be set before
     * hide or showTab is called, or those calls throw.
     */
    public KeyboardInsetsCallback sheetController;
    public DecorState formatState;
    public final FrameContainersBinding binding;
    @Getter
    @Nullable
    public FragmentActivity activity;
    public final @NonNull IconRowBaseBinding toolbarBinding;
    public final @NonNull ArrayList<View> items;
    public final @Nullable InputMethodManager inputMethodManager;
    /**
     * Set by showTab when it asks the keyboard to open for the editor; nothing in this class
     * clears it.
     */
    public boolean keyboardPending;
    /**
     * Mirrors the last value passed to setChatShowing.
     */
    public boolean chatShowing;
    @Getter
    @Nullable
    public RichTextEditor editor;

    public EditorBottomSheet(final Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        setOrientation(VERTICAL);

        // Must be inflated before the toolbar below, because getHeader reads binding.frameThird.
        binding = ViewBindings.inflate(FrameContainersBinding.class, LayoutInflater.from(context), this, true);
        toolbarBinding = ViewBindings.inflate(IconRowBaseBinding.class, LayoutInflater.from(context), getHeader(), true);
        items = new ArrayList<>();
        // getSystemService may return null, which is why every use in showTab checks it first.
        inputMethodManager = context.getSystemService(InputMethodManager.class);

        // Each button gets its own listener holding this sheet and an index. The index order does
        // not follow the field names; for example, the sixth button gets 1.
        toolbarBinding.firstIconButton.setOnClickListener(new ToolbarClickListener(this, 0));
        toolbarBinding.sixthIconButton.setOnClickListener(new ToolbarClickListener(this, 1));
        toolbarBinding.seventhIconButton.setOnClickListener(new ToolbarClickListener(this, 2));
        toolbarBinding.thirdIconButton.setOnClickListener(new ToolbarClickListener(this, 3));
        toolbarBinding.secondIconButton.setOnClickListener(new ToolbarClickListener(this, 4));
        toolbarBinding.fifthIconButton.setOnClickListener(new ToolbarClickListener(this, 5));
        toolbarBinding.fourthIconButton.setOnClickListener(new ToolbarClickListener(this, 6));
    }

    @NonNull
    public ViewGroup getBannerContainer() {
        return binding.frameFirst;
    }

    @NonNull
    public ViewGroup getContent() {
        return binding.frameSecond;
    }

    @Nullable
    public Fragment getFragment() {
        // The sheet has no fragment of its own, so tabs asking through getFragment receive null.
        return null;
    }

    @NonNull
    public ViewGroup getHeader() {
        return binding.frameThird;
    }

    @NonNull
    public IconRowBaseBinding getToolbar() {
        return toolbarBinding;
    }

    /**
     * Clears the activated state on every child of the icon container, whether or not it is one of
     * the seven wired buttons.
     */
    public final void resetToolbarActivation() {
        for (int i = 0; i < toolbarBinding.iconContainer.getChildCount(); i++)
            toolbarBinding.iconContainer.getChildAt(i).setActivated(false);
    }

    /**
     * Resets translation to 0 first so the slide always starts from the resting position. It then
     * moves down by the content frame's layout height over 250 ms; for example, a height of 600
     * animates translationY from 0 to 600, and the end action runs afterwards.
     */
    public final void hide() {
        final SheetEndAction sheetEndAction = new SheetEndAction(this, 0);
        sheetController.enabled = false;
        EditorBottomSheet.this.setTranslationY(0);
        animate().cancel();
        animate()
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(250)
                .translationY(EditorBottomSheet.this.getContent().getLayoutParams().height)
                .withEndAction(sheetEndAction)
                .start();
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    public final boolean isContentVisible() {
        return getContent().getVisibility() == VISIBLE;
    }

    public final void showTab(final View button, final Class<? extends EditorBottomSheetTab> tabClass) {
        final InputMethodManager inputMethodManager = this.inputMethodManager;
        final SheetEndAction showTabEnd = new SheetEndAction(this, 3);
        final ShowTabAction showTabAction = new ShowTabAction(this, button, tabClass, 3);
        // The keyboard, content visibility and button activation are all read before showTabAction
        // runs, so the branch reflects the state before the tab switch.
        final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        // Insets type 8 is the soft keyboard
        final boolean showingChatWindow = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        final boolean animate = isContentVisible();
        final boolean pending = button.isActivated();
        showTabAction.run();
        // Replaced on every call, so only the latest showTab's dispatcher remains on the
        // controller.
        sheetController.endAction = new ResultDispatcher(this, 1);
        if (showingChatWindow) {
            if (inputMethodManager != null && editor != null)
                inputMethodManager.hideSoftInputFromWindow(
                        editor.getWindowToken(),
                        0
                );
            // Posted rather than run directly, so it executes on a later pass of the view's
            // message queue, after the hide request has been issued.
            post(showTabEnd);
        } else if (!animate) {
            sheetController.enabled = false;
            getContent().setVisibility(VISIBLE);
            setTranslationY(getContent().getLayoutParams().height);
            animate()
                    .cancel();
            animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(250)
                    .translationY(0)
                    .withEndAction(new SheetEndAction(this, 1))
                    .start();
        } else if (pending) {
            keyboardPending = true;
            if (inputMethodManager != null && editor != null)
                inputMethodManager.showSoftInput(editor, 0);
            button.setActivated(false);
        }
    }

    /**
     * Disables every toolbar child and dims it to 0.38 alpha while true; false restores it to
     * enabled at full alpha.
     */
    public void setChatShowing(final boolean chatShowing) {
        this.chatShowing = chatShowing;
        for (int i = 0; i < toolbarBinding.iconContainer.getChildCount(); i++) {
            final View button = toolbarBinding.iconContainer.getChildAt(i);
            button.setEnabled(!chatShowing);
            button.setAlpha(chatShowing ? 0.38f : 1.0f);
        }
    }
}
