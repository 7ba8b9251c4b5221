package ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the app-open ad needs when the app comes back to the foreground: the alias of the app-open
 * ad, the started activity to show it over, and the activities it never shows over.
 */
public final class ForegroundState {
    public final int kind;
    public String adId;
    /**
     * Stays empty until filled.
     */
    public final ArrayList<Class> excludedActivities = new ArrayList<>();
    /**
     * Null until an activity has been stored.
     */
    public Activity currentActivity;
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicBoolean skipNext = new AtomicBoolean(false);
    /**
     * Built during field initialization, before the constructor sets kind. The tracker must not
     * read kind while it is being constructed.
     */
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);

    public ForegroundState(int kind) {
        this.kind = kind;
    }
}
