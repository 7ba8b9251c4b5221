/*
 * Attach-state listener whose kind picks the target and the work. Kind 0 tears down an
 * AnimatedBottomSheet on detach, 1 and 2 unhook a menu's or dropdown's global layout listener on
 * detach, 3 requests insets for a view once it is attached, and any other kind adds a
 * touch-exploration listener to a views.Config's accessibility manager on attach and removes one
 * on detach. Kinds 0 to 3 unregister themselves after acting once.
 */
package app.popup;

import accessibility.TouchExplorationListener;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewStateHolder;

import android.view.View;

import java.util.WeakHashMap;

import menu.DropdownPopup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public ViewAttachListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void preAttach(View v) {
    }

    private final void preDetach(View v) {
    }

    private final void postAttach(View v) {
    }

    private final void postDetach(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            case 3: {
                View view = (View) target;
                // Removes itself first, so the insets request is made only for the first attach.
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap viewMap = ViewStateHolder.viewMap;
                ViewCompatHelper.requestApplyInsets(view);
                break;
            }
            default: {
                views.Config config = (views.Config) target;
                if (config.touchExplorationListener != null && config.accessibilityManager != null) {
                    WeakHashMap viewMap = ViewStateHolder.viewMap;
                    // The listener is added only if the view reports being attached when this
                    // runs.
                    if (config.isAttachedToWindow()) {
                        TouchExplorationListener wrapper =
                            new TouchExplorationListener(config.touchExplorationListener);
                        config.accessibilityManager.addTouchExplorationStateChangeListener(wrapper);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0: {
                // Unregisters first, then calls onDestroy, so the host is torn down once, on its
                // first detach.
                v.removeOnAttachStateChangeListener(this);
                AnimatedBottomSheet listener = (AnimatedBottomSheet) target;
                listener.onDestroy();
                break;
            }
            case 1: {
                menu.MenuPopup mfMenuPopup = (menu.MenuPopup) target;

                if (mfMenuPopup.treeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // used, so a dead stored observer is replaced with the detaching view's
                    // current one before removal.
                    if (!mfMenuPopup.treeObserver.isAlive()) {
                        mfMenuPopup.treeObserver = v.getViewTreeObserver();
                    }
                    mfMenuPopup.treeObserver.removeGlobalOnLayoutListener(mfMenuPopup.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                break;
            }
            case 2: {
                DropdownPopup dropdownPopup = (DropdownPopup) target;

                if (dropdownPopup.treeObserver != null) {
                    if (!dropdownPopup.treeObserver.isAlive()) {
                        dropdownPopup.treeObserver = v.getViewTreeObserver();
                    }
                    // Same dead-observer handling as kind 1.
                    dropdownPopup.treeObserver.removeGlobalOnLayoutListener(dropdownPopup.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                break;
            }
            case 3: {
                break;
            }
            default: {
                views.Config config = (views.Config) target;
                if (config.touchExplorationListener != null && config.accessibilityManager != null) {
                    // Removes a fresh TouchExplorationListener built around the same listener that
                    // attach registered.
                    TouchExplorationListener wrapper =
                        new TouchExplorationListener(config.touchExplorationListener);
                    config.accessibilityManager.removeTouchExplorationStateChangeListener(wrapper);
                }
                break;
            }
        }
    }
}
