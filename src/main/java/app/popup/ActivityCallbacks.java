/*
 * Lifecycle callbacks whose behavior is chosen once by the constructor's kind value. Kind 0 hands
 * the activity to L1_2.e on create, start and resume, while any other kind reports resume and
 * pause to the Adjust SDK. Stop, save-state and destroy events do nothing for every kind.
 */
package app.popup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.google.android.gms.internal.measurement.L1_2;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the branch in each callback; only 0 is tested, so every other value behaves the
     * same.
     */
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    private final void preCreate(Activity activity, Bundle savedInstanceState) {

    }

    private final void prePause(Activity activity) {

    }

    private final void preResume(Activity activity) {

    }

    private final void preStart(Activity activity) {

    }

    private final void preSaveState(Activity activity, Bundle outState) {

    }

    private final void postCreate(Activity activity, Bundle savedInstanceState) {

    }

    private final void preStop(Activity activity) {

    }

    private final void preDestroy(Activity activity) {

    }

    private final void postPause(Activity activity) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (kind) {
            case 0: {
                L1_2.e(activity);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0: {
                L1_2.e(activity);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // With kind 0 the activity goes to L1_2.e; with any other kind the resume is recorded with
        // the Adjust SDK and is matched by Adjust.onPause in onActivityPaused.
        switch (kind) {
            case 0: {
                L1_2.e(activity);
                break;
            }
            default: {
                Adjust.onResume();
                break;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Kind 0 ignores pauses; only the non-zero kinds report them, so the Adjust resume and
        // pause calls come from the same kind of instance.
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                Adjust.onPause();
                break;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
