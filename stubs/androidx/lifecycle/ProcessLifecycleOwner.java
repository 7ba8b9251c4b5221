// Stand-in for AndroidX Lifecycle (lifecycle-process): ProcessLifecycleOwner, the whole app's lifecycle.
// It is ON_START while any activity is started and ON_STOP 700 ms after the last one stops. It attaches to
// the running application on first use; activities started before that are not counted. A host that makes a
// new Application for each run (Robolectric, one per test) gets a new owner with each new application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import ads2.RunnableTask;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;
    private static ProcessLifecycleOwner instance;
    private Application application;

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Set<Activity> started = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Activity> resumed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Handler handler = new Handler(Looper.getMainLooper());
    // The app's own delayed-pause runnable (RunnableTask case 18): pause if nothing is resumed, then stop
    // if nothing is started either.
    private final Runnable delayedPauseRunnable = new RunnableTask(this, 18);

    private ProcessLifecycleOwner() {}

    public static synchronized ProcessLifecycleOwner get() {
        Application application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner();
            instance.application = application;
            instance.attach(application);
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Lifecycle getLifecycle() { return registry; }

    private void attach(Application application) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (application == null) return;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override public void onActivityStarted(Activity activity) {
                // A repeated start of one activity is ignored here, where the library's counter
                // would count it again.
                if (!started.add(activity)) return;
                startedCounter = started.size();
                if (startedCounter == 1 && stopSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    stopSent = false;
                }
            }

            @Override public void onActivityResumed(Activity activity) {
                if (!resumed.add(activity)) return;
                resumedCounter = resumed.size();
                if (resumedCounter == 1) {
                    if (pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                        pauseSent = false;
                    } else {
                        handler.removeCallbacks(delayedPauseRunnable);
                    }
                }
            }

            @Override public void onActivityPaused(Activity activity) {
                if (!resumed.remove(activity)) return;
                resumedCounter = resumed.size();
                if (resumedCounter == 0) handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
            }

            @Override public void onActivityStopped(Activity activity) {
                // A stop for an activity that was never counted as started is ignored. The
                // library's counter would go down anyway.
                if (!started.remove(activity)) return;
                startedCounter = started.size();
                dispatchStopIfNeeded();
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }
}
