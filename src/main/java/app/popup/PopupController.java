/*
 * Holds one popup's settings and runtime state for its AnimatedBottomSheet host and drives its
 * show, touch and dismiss steps. Behavior switches live as bits in flags and progress as bits in
 * state. registerLayoutListener needs host and its displayView set; it hooks a watcher onto the
 * activity's decor view and a one-shot DelegatingLayoutListener that starts the enter animation
 * and sends message 1. dismiss sends message 2 and drops the popup from PopupRegistry, while
 * handleTouchEvent passes touches down to the popup shown before this one or to the root view.
 */
package app.popup;

import app.serialization.LockHolder;


import logging.Logger;

import observers.LayoutWatcher;
import observers.PopupCallbacks;
import observers.PopupState;


import holders.CategoryHolder;
import tasks.DismissTask;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

public final class PopupController implements PopupCallbacks {
    public AnimatedBottomSheet host;
    /**
     * Values are MessageCallbacks; keys are held weakly, so an entry can vanish once its key is
     * otherwise unreferenced.
     */
    public WeakHashMap listeners;
    public Rect cutoutRect;
    public Rect cutoutInsets;
    public DismissTask dismissRunnable;
    public boolean animationStarted;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public long enterDuration;
    public long exitDuration;
    public AlphaAnimation alphaIn;
    public AlphaAnimation alphaOut;
    public boolean clipToScreen;
    public LayoutWatcher layoutListener;
    public Rect anchorRect;
    public int anchorX;
    public int anchorY;
    public int lastOffset;
    public int maxHeight;
    public int offsetX;
    public int animationStyle;
    public int softInputMode;
    public int displayMode;
    public LockHolder anchorPosition;
    public ViewGroup.MarginLayoutParams marginParams;
    public PopupContainer popupContainer;
    public Drawable background;
    public int windowType;
    /**
     * Bit switches read in this class: 1 outside-touch handling, 2 touch pass-through, 8
     * isDismissOnTouchOutside, 0x200 isFocusableOnShow, 0x400 hideSystemUi, 0x1000
     * isAnimationEnabled, 0x400000 skips the enter-animation listener, 0x800000 marks a running
     * exit animation, 0x8000000 touchable and focusable.
     */
    public int flags;
    public int gravity;
    /**
     * Bit 1 is set by registerLayoutListener and cleared by dismiss, which sets bit 2.
     */
    public int state;
    public boolean fitInScreen;
    /**
     * Set on the first animated dismiss so the exit animation is created at most once.
     */
    public boolean exiting;

    public final void dismiss(boolean isAnimationEnabled) {
        if (host == null) {
            return;
        }
        if (host.displayView == null) {
            return;
        }
        // While an exit animation is running (0x800000), a second animated dismiss returns here
        // instead of restarting it.
        if (isAnimationEnabled && (flags & 0x800000) != 0) {
            return;
        }

        state &= ~1;
        state |= 2;

        Message msg;
        msg = Message.obtain();
        msg.what = 2;

        if (!isAnimationEnabled) {
            msg.arg1 = 0;
            host.dismissWithoutAnimation();
        } else {
            host.displayView.getWidth();
            host.displayView.getHeight();

            if (!exiting) {
                if (exitAnimation == null) {
                    exitAnimation = host.createExitAnimation();
                    if (exitAnimation != null) {
                        exitDuration = exitAnimation.getDuration();
                        if (exitDuration < 0) {
                            exitDuration = 0;
                        }
                    }
                }
            }
            exiting = true;

            if (exitAnimation != null) {
                exitAnimation.cancel();
                host.displayView.startAnimation(exitAnimation);
                setFlag(0x800000, true);
            }
            msg.arg1 = 1;
            // Removing the old callback first leaves a single pending dismiss even after repeated
            // calls; with a 300 ms exit animation it runs 300 ms later, and with none it is posted
            // with a 0 ms delay.
            host.displayView.removeCallbacks(dismissRunnable);
            host.displayView.postDelayed(dismissRunnable, Math.max(exitDuration, 0));
        }

        // Make sure we always remove this.
        PopupRegistry.popupsByKey.remove(String.valueOf(host));

        // Listeners are told last, after arg1 is set (0 for immediate, 1 for animated) and the
        // registry entry keyed by String.valueOf(host) is gone.
        notifyListeners(msg);
    }

    @Override
    public final void onInsetsChanged(Rect rect, boolean isLandscape) {
        if (popupContainer != null) {
            popupContainer.onInsetsChanged(rect, isLandscape);
        }
    }

    public final void handleTouchEvent(MotionEvent event, boolean isOutside) {
        if (host == null) {
            return;
        }

        PopupController controller = host.params;
        boolean eventConsumed;
        // With bit 1, only a finger lift outside the popup counts: it calls handleOutsideTouch and
        // marks the event consumed.
        if ((controller.flags & 1) != 0) {
            if (event.getAction() == MotionEvent.ACTION_UP && isOutside) {
                eventConsumed = true;
                host.handleOutsideTouch();
            } else {
                eventConsumed = false;
            }
        } else {
            eventConsumed = false;
        }

        if ((controller.flags & 2) != 0) {
            PopupItem nextItem = null;
            PopupAnchor popupAnchor = host.popupWindow.anchor;
            if (popupAnchor != null && popupAnchor.item != null) {
                PopupItem popupItem = popupAnchor.item;
                HashMap headHash = PopupLookup.stacksByKey;
                String headId = PopupLookup.keyOf(popupItem);
                if (!TextUtils.isEmpty(headId)) {
                    LinkedList aggregateList = (LinkedList) PopupLookup.stacksByKey.get(headId);
                    if (aggregateList != null) {
                        // The previous popup sits one index earlier in its stack. Example: in [A,
                        // B, C] item C at 2 yields B; A at 0 gives -1 and an item not in the list
                        // gives -2, both mapping to null.
                        int index = aggregateList.indexOf(popupItem);

                        index--;
                        if(index < 0 || index >= aggregateList.size()) {
                            nextItem = null;
                        } else {
                            nextItem = (PopupItem) aggregateList.get(index);
                        }
                    }
                }
            }
            // The root-view fallback runs even for a consumed event, while the earlier popup only
            // gets events that were not consumed.
            if (nextItem == null) {
                // No earlier popup in the stack: pass the event on to the root view below.
                if (host.anchorView != null) {
                    host.anchorView.getRootView().dispatchTouchEvent(event);
                } else {
                    host.activity.getWindow().getDecorView().getRootView().dispatchTouchEvent(event);
                }
            } else {
                // Pass the event on to the popup shown before this one.
                if (!eventConsumed && nextItem.container != null) {
                    nextItem.container.dispatchTouchEvent(event);
                }
            }
        }
    }

    public final int getCutoutSide() {
        if (cutoutInsets != null) {
            // Below API 28 there is no cutout API, so the insets are cleared; on newer releases
            // they are reread from the decor view's root window insets, and any exception is
            // logged and leaves the old values.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                cutoutInsets.setEmpty();
            } else {
                try {
                    DisplayCutout cutout = host.activity
                        .getWindow().getDecorView()
                        .getRootWindowInsets()
                        .getDisplayCutout();
                    if (cutout == null) {
                        // We have no cutout on this device.
                        cutoutInsets.setEmpty();
                    } else {
                        cutoutInsets.set(
                            cutout.getSafeInsetLeft(),
                            cutout.getSafeInsetTop(),
                            cutout.getSafeInsetRight(),
                            cutout.getSafeInsetBottom());
                    }
                } catch (Exception e) {
                    Logger.log(4, "BasePopup", e);
                }
            }
        }

        // Evaluate values to determine the side of cutout position.
        if (cutoutInsets == null) {
            return Gravity.NO_GRAVITY;
        }
        // The first positive side wins in the order left, top, right, bottom; insets (0, 80, 0, 0)
        // give TOP. cutoutInsets is never allocated here, so a null field yields NO_GRAVITY.
        if (cutoutInsets.left > 0) {
            return Gravity.LEFT;
        }
        else if (cutoutInsets.top > 0) {
            return Gravity.TOP;
        }
        else if (cutoutInsets.right > 0) {
            return Gravity.RIGHT;
        }
        else if (cutoutInsets.bottom > 0) {
            return Gravity.BOTTOM;
        }
        return Gravity.NO_GRAVITY;
    }

    public final ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        if (marginParams == null) {
            marginParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only a positive fixed height is capped: 900 with maxHeight 600 becomes 600, while
        // WRAP_CONTENT (negative) or a maxHeight of 0 leaves it unchanged.
        if (marginParams.height > 0 && maxHeight > 0) {
            marginParams.height = Math.min(marginParams.height, maxHeight);
        }
        return marginParams;
    }

    public final int getAnchorGravity() {
        int gravity = Gravity.NO_GRAVITY;
        HashMap headHash = PopupState.cache;
        Rect cr = cutoutRect;

        // Gravity points away from the cutout: a left offset gives RIGHT, a top offset BOTTOM. For
        // rect (0, 0, 1080, 80) neither holds and width 1080 exceeds height 80, so the result is
        // TOP.
        if (cr != null && !cr.isEmpty()) {
            if (cr.left > 0) {
                gravity = Gravity.RIGHT;
            } else if (cr.top > 0) {
                gravity = Gravity.BOTTOM;
            } else if (cr.width() > cr.height()) {
                // Neither left nor top set: a wide rect means top, otherwise left.
                gravity = Gravity.TOP;
            } else {
                gravity = Gravity.LEFT;
            }
        }
        return gravity;
    }

    public final boolean isAnimationEnabled() { return (flags & 0x1000) != 0; }
    public final boolean isDismissOnTouchOutside() { return (flags & 8) != 0; }
    public final boolean isFocusableOnShow() { return (flags & 0x200) != 0; }

    public final void hideSystemUi() {
        if ((flags & 0x400) != 0) {
            AnimatedBottomSheet.hideSystemUi(host.activity);
        }
    }

    public final void registerLayoutListener() {
        state |= 1;
        // The watcher is created once per controller; with no activity it stays null and creation
        // is retried on the next call.
        if (layoutListener == null) {
            Activity activity = host.activity;
            CategoryHolder callback = new CategoryHolder(this, 2);
            LayoutWatcher watcher;
            if (activity != null) {
                View decorView = activity.getWindow().getDecorView();
                watcher = new LayoutWatcher(decorView, callback);
                HashMap cache = PopupState.cache;
                try {
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
                    // Removing before adding keeps the watcher registered only once, however often
                    // this runs.
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
                } catch (Exception e) {
                    Logger.log(4, "BasePopup", e);
                }
            } else {
                watcher = null;
            }
            layoutListener = watcher;
        }
        if (host.activity != null) {
            View decorView = host.activity.getWindow().getDecorView();
            LayoutWatcher watcher = layoutListener;
            HashMap cache = PopupState.cache;
            try {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
            } catch (Exception e) {
                Logger.log(4, "BasePopup", e);
            }
        }

        // With 0x400000 set no enter-animation listener is added, so message 1 and the enter
        // animation are skipped.
        if ((flags & 0x400000) != 0) {
            return;
        }
        // A new one-shot listener is added on each call; it removes itself on the next layout.
        host.displayView.getViewTreeObserver().addOnGlobalLayoutListener(
            new DelegatingLayoutListener(this, 0));
    }

    public final void updateAnchor(View startBounds, boolean fromDialog) {
        if (anchorPosition == null) {
            anchorPosition = new LockHolder(startBounds);
            anchorPosition.target = startBounds;
            anchorPosition.flag = fromDialog;
        } else {
            anchorPosition.target = startBounds;
            anchorPosition.flag = fromDialog;
        }

        if (startBounds != null) {
            int[] location = new int[2];
            startBounds.getLocationOnScreen(location);
            // anchorRect must already exist. Example: a 50×40 view at (100, 200) gives (100, 200,
            // 150, 240).
            anchorRect.set(location[0], location[1],
                location[0] + startBounds.getWidth(),
                location[1] + startBounds.getHeight());
        }

        if (host != null && host.popupWindow != null) {
            host.popupWindow.setSoftInputMode(softInputMode);
            host.popupWindow.setAnimationStyle(animationStyle);

            // Touchable and focusable both follow the same flag.
            host.popupWindow.setTouchable((flags & 0x8000000) != 0);
            host.popupWindow.setFocusable((flags & 0x8000000) != 0);
        }
    }

    public final void notifyListeners(Message message) {
        // Negative what values are dropped. Null values are skipped, and a callback must not
        // change listeners while this iteration runs.
        if (!(message.what >= 0)) {
            return;
        }
        // Dispatch to every registered listener.
        Iterator it = listeners.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            if (pair.getValue() != null) {
                ((MessageCallback) pair.getValue()).onMessage(message);
            }
        }
    }

    public final void setFlag(int flag, boolean enable) {
        if (!enable) {
            flags &= (~flag);
        } else {
            flags |= flag;
            // Enabling 256 also enables 0x200 (isFocusableOnShow); disabling 256 leaves 0x200 as
            // it is.
            if (flag == 256) {
                flags |= 0x200;
            }
        }
    }
}
