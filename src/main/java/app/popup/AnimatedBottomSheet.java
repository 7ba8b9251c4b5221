package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import java.util.LinkedList;
import java.util.WeakHashMap;

import tasks.DismissTask;

/**
 * Base of the app's sheets and dialogs. The content (setContentView) is laid out at
 * params.gravity inside a full-window PopupContainer over the activity, with the enter and exit
 * animations the subclass creates. params holds the flags: 1 a touch outside is handled, 2 touches
 * pass through to what lies below, 4 the back key dismisses, 8 a touch outside dismisses, 0x1000
 * dismissing is animated.
 */
public class AnimatedBottomSheet {
    public final Context context;
    public final Activity activity;
    public final PopupController params;
    public final PopupContainer container;
    public PopupWindowProxy popupWindow;
    public View anchorView;
    public View contentView;
    public View displayView;

    public AnimatedBottomSheet(Context context) {
        this.context = context;
        // Null when the context wraps no Activity; show then does nothing.
        this.activity = findActivity(context);
        this.container = new PopupContainer(context, this);
        this.params = new PopupController();
        params.host = this;
        params.listeners = new WeakHashMap();
        params.anchorRect = new Rect();
        // The task handed to params for dismissing this popup later.
        params.dismissRunnable = new DismissTask(this);
        params.popupContainer = container;
        // Default placement is the middle of the window until a subclass or caller changes it.
        params.gravity = Gravity.CENTER;
        params.softInputMode = 16;
        // Defaults: outside touches handled, back key and outside touch dismiss, dismissal
        // animated; flag 2 is unset, so touches do not pass through.
        params.flags = 1 | 4 | 8 | 0x1000 | 0x8000000;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; an application or other
     * non-Activity base gives null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Hides the status and navigation bars while the popup shows (flag 0x400). */
    public static void hideSystemUi(Activity activity) {
        // A null activity is ignored. IMMERSIVE_STICKY lets a swipe show the bars for a moment
        // before they hide again.
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /** Inflates the layout as the popup's content and hands it to onViewCreated. */
    public void setContentView(int layoutId) {
        // The container is passed as parent only for layout params and not attached yet, so the
        // root gets FrameLayout params that show can adjust.
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        // A second call replaces the content, so the container holds only one content view.
        if (contentView != null) {
            container.removeView(contentView);
        }
        contentView = view;
        displayView = view;
        container.addView(view);
        // Runs on every call, including when the content is replaced.
        onViewCreated(view);
    }

    public void onViewCreated(View contentView) {
    }

    public Animation createEnterAnimation() {
        return null;
    }

    public Animation createExitAnimation() {
        return null;
    }

    /** Called as the popup shows. */
    public void onStart() {
    }

    /** Called once the popup has left the screen. */
    public void onDismiss() {
    }

    public void onDestroy() {
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        // Returns early when already showing, with no content, with no activity or while the
        // activity finishes, so repeated calls never open a second window.
        if (isShowing() || contentView == null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // Gravity and size are applied only to FrameLayout params; content added by setContentView
        // has them.
        if (lp instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) lp).gravity = params.gravity;
            if (params.marginParams != null) {
                // Size and margins that the caller set through params.getMarginLayoutParams().
                ViewGroup.MarginLayoutParams size = params.getMarginLayoutParams();
                ((android.widget.FrameLayout.LayoutParams) lp).width = size.width;
                ((android.widget.FrameLayout.LayoutParams) lp).height = size.height;
                ((android.widget.FrameLayout.LayoutParams) lp).setMargins(size.leftMargin, size.topMargin, size.rightMargin, size.bottomMargin);
            }
            contentView.setLayoutParams(lp);
        }
        // The window must exist before its anchor is set and it is shown.
        create();
        // Without a caller's background, a translucent black scrim is used (alpha 0x8F, about
        // 56%).
        container.setBackground(params.background != null ? params.background : new android.graphics.drawable.ColorDrawable(0x8F000000));
        // The key is the activity's string form, so all popups of one activity share one stack.
        PopupItem item = new PopupItem(String.valueOf(activity), container);
        popupWindow.anchor = new PopupAnchor(item);
        ((LinkedList) PopupLookup.stacksByKey.computeIfAbsent(item.key, key -> new LinkedList())).add(item);
        // Clears the exit and animation state left by an earlier dismissal, so the same instance
        // can be shown again.
        params.state &= ~2;
        params.exiting = false;
        params.animationStarted = false;
        params.setFlag(0x800000, false);
        params.updateAnchor(anchorView, false);
        PopupRegistry.popupsByKey.put(String.valueOf(this), this);
        // Subclass setup in onStart runs before the window appears.
        onStart();
        // The window covers the whole decor view at 0,0; the content's gravity and margins place
        // it inside.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        // Registered after showing; onWindowDismissed removes it.
        params.registerLayoutListener();
    }

    /** Builds the window that the popup shows in (show builds it too when it is missing). */
    public void create() {
        // Builds the window only once; later calls reuse it.
        if (popupWindow == null) {
            popupWindow = new PopupWindowProxy(this);
        }
    }

    /** Shows the popup and places its content next to the anchor view. */
    public void show(View anchor) {
        show();
        // Runs after show, even when show returned early, because it only sets the content's
        // layout params.
        anchorTo(anchor);
    }

    /**
     * Places the content next to the anchor view instead of in the window: params.gravity tells the
     * side (TOP/BOTTOM: above/below it, START/END: aligned to its start/end edge). Called after show.
     */
    public void anchorTo(View anchor) {
        anchorView = anchor;
        params.updateAnchor(anchor, false);
        if (contentView == null) {
            return;
        }
        int[] origin = new int[2];
        container.getLocationOnScreen(origin);
        Rect bounds = params.anchorRect;
        // An explicit width from marginParams is used only when positive; otherwise the content
        // wraps its content.
        int width = params.marginParams != null && params.marginParams.width > 0 ? params.marginParams.width : 0;
        // The limit is the larger of the container's size and the anchor's far edge, so a
        // container not yet laid out (size 0) still gives room to measure.
        contentView.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(Math.max(container.getWidth(), bounds.right), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Math.max(container.getHeight(), bounds.bottom), View.MeasureSpec.AT_MOST));
        // Resolves START and END against the layout direction, so only LEFT, RIGHT and
        // CENTER_HORIZONTAL are tested below.
        int gravity = Gravity.getAbsoluteGravity(params.gravity, container.getLayoutDirection());
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Example with anchor left 100, right 300 and content width 80: RIGHT gives 220,
        // CENTER_HORIZONTAL gives 200 - 40 = 160, anything else gives 100.
        int left = horizontal == Gravity.RIGHT ? bounds.right - contentView.getMeasuredWidth()
                : horizontal == Gravity.CENTER_HORIZONTAL ? bounds.centerX() - contentView.getMeasuredWidth() / 2 : bounds.left;
        // TOP puts the content's bottom edge on the anchor's top; any other vertical gravity puts
        // it just below the anchor.
        int top = vertical == Gravity.TOP ? bounds.top - contentView.getMeasuredHeight() : bounds.bottom;
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        // The margins are relative to the container's position on screen and clamped at 0, so the
        // content never starts above or left of the container.
        lp.leftMargin = Math.max(0, left - origin[0]);
        lp.topMargin = Math.max(0, top - origin[1]);
        contentView.setLayoutParams(lp);
    }

    /** Dismisses with the exit animation when animations are enabled. */
    public void dismiss() {
        if (isShowing()) {
            // params decides whether the exit animation plays before the window closes.
            params.dismiss(params.isAnimationEnabled());
        }
    }

    public void dismissWithoutAnimation() {
        if (isShowing()) {
            // Set first, so the proxy's dismiss really closes the window instead of treating it as
            // a back press.
            popupWindow.closing = true;
            popupWindow.dismiss();
        }
    }

    /** A touch outside the content dismisses the popup when flag 8 is set. */
    public void handleOutsideTouch() {
        if (params.isDismissOnTouchOutside()) {
            dismiss();
        }
    }

    /** The back key dismisses the popup when flag 4 is set. */
    public void handleBackPress() {
        if ((params.flags & 4) != 0) {
            dismiss();
        }
    }

    /**
     * Called by the window's dismiss listener. It pops the item from its stack, resets the state,
     * then calls onDismiss and onDestroy in that order.
     */
    public void onWindowDismissed() {
        PopupItem item = popupWindow.anchor == null ? null : popupWindow.anchor.item;
        LinkedList stack = item == null ? null : (LinkedList) PopupLookup.stacksByKey.get(item.key);
        if (stack != null) {
            stack.remove(item);
        }
        // Reset, so a later dismiss that the window starts itself goes back through
        // handleBackPress.
        popupWindow.closing = false;
        params.setFlag(0x800000, false);
        if (params.layoutListener != null && activity != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(params.layoutListener);
        }
        if (displayView != null) {
            displayView.clearAnimation();
        }
        onDismiss();
        onDestroy();
    }

    /**
     * The PopupWindow the content shows in. A dismiss that the window starts itself (the back key)
     * goes through the popup's own rules; only the popup closes the window.
     */
    public static final class PopupWindowProxy extends PopupWindow {
        public final AnimatedBottomSheet host;
        public PopupAnchor anchor;
        public boolean closing;

        public PopupWindowProxy(AnimatedBottomSheet host) {
            // Fills the screen, so the container sees every touch, inside the content or outside
            // it.
            super(host.container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.host = host;
            // Lets the window extend past the screen bounds.
            setClippingEnabled(false);
            setOnDismissListener(host::onWindowDismissed);
        }

        @Override
        public void dismiss() {
            // A dismiss the window starts itself becomes a back press, which closes the window
            // only when flag 4 is set; otherwise the window stays.
            if (closing) {
                super.dismiss();
            } else {
                host.handleBackPress();
            }
        }
    }
}
