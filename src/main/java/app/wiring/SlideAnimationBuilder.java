package app.wiring;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.AppLockActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import java.util.ArrayList;

import app.offline.ContentStore;

import animconfig.FadeDirection;
import effect.SlideDirection;
import holders.CategoryHolder;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import retry.RetryListener;

/**
 * kind picks the role. 6: builds a popup's show and dismiss animations from the effects added
 * with withEffect. 19: the fingerprint result on the app-lock screen (activity is a
 * CategoryHolder of the AppLockActivity). 20: receives a note loaded by uid and opens it
 * (activity is the host Activity). 21: holds the MainActivity whose note list opens notes.
 */
public final class SlideAnimationBuilder implements RetryListener, SingleObserver {
    public static final long DURATION = 300L;

    public final int kind;
    public final Object activity;
    public final ArrayList effects = new ArrayList();
    /** The RecyclerView that AdHolder.kt's child-helper kind works on (the merged class's other role). */
    public Object recycler;

    /**
     * The popup-animation role (kind 6): there is no activity, and the boolean is ignored.
     */
    public SlideAnimationBuilder(int kind, boolean unused) {
        this.kind = kind;
        this.activity = null;
    }

    public SlideAnimationBuilder(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Adds a SlideDirection or a FadeDirection. */
    public SlideAnimationBuilder withEffect(Object effect) {
        effects.add(effect);
        return this;
    }

    public Animation buildShow() {
        return build(true);
    }

    public Animation buildDismiss() {
        return build(false);
    }

    public Animation build(boolean show) {
        // false: each child keeps its own interpolator instead of sharing the set's.
        AnimationSet set = new AnimationSet(false);
        for (Object effect : effects) {
            if (effect instanceof SlideDirection) {
                SlideDirection slide = (SlideDirection) effect;
                // Offsets are fractions of the view's own size: fromY 1 slides in from one full
                // height below, and dismiss slides back out there.
                set.addAnimation(show
                        ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, slide.fromX, Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, slide.fromY, Animation.RELATIVE_TO_SELF, 0f)
                        : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, slide.fromX,
                                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, slide.fromY));
            } else if (effect instanceof FadeDirection) {
                FadeDirection fade = (FadeDirection) effect;
                set.addAnimation(new AlphaAnimation(fade.fromAlpha, fade.toAlpha));
            }
        }
        // Set on the whole set, so every child runs 300 ms, whatever its own duration.
        set.setDuration(DURATION);
        // Only dismiss keeps its end state, so the view does not jump back before it is removed.
        set.setFillAfter(!show);
        return set;
    }

    // kind 19: the fingerprint session's outcome on the app-lock screen.

    public AppLockActivity lockActivity() {
        // Kind 19 only: activity must be a CategoryHolder of an AppLockActivity, or the casts
        // throw ClassCastException.
        return (AppLockActivity) ((CategoryHolder) activity).activity;
    }

    @Override
    public void onFinish() {
        AppLockActivity lockActivity = lockActivity();
        lockActivity.binding.keypadLayout.setVisibility(View.GONE);
        App.logEvent("submit_with_fingerprint");
        // RESULT_OK with the screen's own intent tells the caller the unlock succeeded.
        lockActivity.setResult(android.app.Activity.RESULT_OK, lockActivity.getIntent());
        lockActivity.finish();
    }

    @Override
    public void onCancel() {
        AppLockActivity lockActivity = lockActivity();
        // The keypad is hidden on a cancelled session as well as on success.
        lockActivity.binding.keypadLayout.setVisibility(View.GONE);
        Toast.makeText(lockActivity, "Fingerprint is not correct. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        Toast.makeText(lockActivity(), "Fingerprint is not correct. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDone() {
        lockActivity().binding.keypadLayout.setVisibility(View.GONE);
    }

    // kind 20: a note loaded by uid (a ContentStore) is opened in the editor.

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object note) {
        // Kind 20 only: activity must be a Context and the note a ContentStore, or the casts
        // throw.
        Context context = (Context) activity;
        Intent intent = new Intent(context, NoteActivity.class);
        intent.putExtra("ARGS_UUID", ((ContentStore) note).contentId);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText((Context) activity, 2131886515, Toast.LENGTH_SHORT).show();
    }
}
