/*
 * Global-layout listener whose kind picks the target it drives after a layout pass. Kind 0 starts
 * a PopupController's enter animation, 1 and 2 keep a non-modal menu or dropdown following its
 * anchor or dismiss it once the anchor is gone, 3 shows a SpinnerTextView's popup, and any other
 * kind re-shows or dismisses a ViewPopup. Kinds 0 and 3 unregister themselves on their first call;
 * the others run on every layout.
 */
package app.popup;

import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import menu.DropdownPopup;

import widget.ViewPopup;
import widget.SpinnerTextView;

public final class DelegatingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public DelegatingLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                PopupController delegate = (PopupController) target;

                // Removed first, so the enter animation starts only for the first layout after
                // registerLayoutListener added this listener.
                delegate.host.displayView
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);

                delegate.host.displayView.getWidth();
                delegate.host.displayView.getHeight();
                // The enter animation is built lazily from the host and kept; a negative duration
                // is clamped so the stored value is at least 0.
                if (!delegate.animationStarted) {
                    if (delegate.enterAnimation == null) {
                        delegate.enterAnimation = delegate.host.createEnterAnimation();
                        if (delegate.enterAnimation != null) {
                            delegate.enterDuration = delegate.enterAnimation.getDuration();
                            if (delegate.enterDuration < 0) {
                                delegate.enterDuration = 0;
                            }
                        }
                    }
                }
                delegate.animationStarted = true;

                Message msg;
                msg = Message.obtain();
                msg.what = 1;
                // Listeners get message 1 before the animation starts, matching message 2 sent by
                // PopupController.dismiss.
                delegate.notifyListeners(msg);

                if (delegate.enterAnimation != null) {
                    delegate.enterAnimation.cancel();
                    delegate.host.displayView.startAnimation(delegate.enterAnimation);
                }
                break;
            }
            case 1: {
                menu.MenuPopup menuPopup = (menu.MenuPopup) target;
                // Only a showing, non-modal menu follows its anchor, and the first menu's window
                // decides modality for the whole stack.
                if (menuPopup.isShowing() && menuPopup.showingMenus.size() > 0
                        && !((menu.MenuPopupItem) menuPopup.showingMenus.get(0)).window.modal) {
                    View anchorView = menuPopup.shownAnchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        for (menu.MenuPopupItem menuItem
                                : (ArrayList<menu.MenuPopupItem>) menuPopup.showingMenus) {
                            menuItem.window.show();
                        }
                    } else {
                        menuPopup.dismiss();
                    }
                }
                break;
            }
            case 2: {
                DropdownPopup dropdown = (DropdownPopup) target;

                // Same rule as kind 1 for a single dropdown: re-show to follow a visible anchor,
                // dismiss once the anchor is detached or hidden.
                if (dropdown.isShowing() && !dropdown.popup.modal) {
                    final View anchor = dropdown.shownAnchorView;
                    if (anchor != null && anchor.isShown()) {
                        dropdown.popup.show();
                    } else {
                        dropdown.dismiss();
                    }
                }
                break;
            }
            case 3: {
                SpinnerTextView mSpinnerTextView = (SpinnerTextView) target;
                // Shows the popup only if it is not already up, passing the text direction and
                // alignment; the listener then removes itself, checking the observer for null, so
                // it runs once.
                if (!mSpinnerTextView.getInternalPopup().isShowing()) {
                    int layoutDirection = mSpinnerTextView.getTextDirection();
                    int textAlignment = mSpinnerTextView.getTextAlignment();
                    mSpinnerTextView.popup.show(layoutDirection, textAlignment);
                }
                ViewTreeObserver vto = mSpinnerTextView.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                break;
            }
            default: {
                ViewPopup mPopup = (ViewPopup) target;
                final View mOwner = mPopup.owner;

                // Re-show while the owner is still visible on screen, else dismiss.
                if (mOwner.isAttachedToWindow() && mOwner.getGlobalVisibleRect(mPopup.visibleRect)) {
                    // getGlobalVisibleRect also fills visibleRect; the content width is recomputed
                    // before show so the window matches its content after the layout change.
                    mPopup.updateContentWidth();
                    mPopup.show();
                } else {
                    mPopup.dismiss();
                }
                break;
            }
        }
    }
}
