/*
 * Mutable state shared by the ad-loading callbacks, which read the handler, activity and unit ids
 * from it and check destroyed before acting.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

public final class AdLoadState {
    public Handler handler;
    public Activity activity;
    public String primaryAdUnitId;
    public String secondaryAdUnitId;
    public boolean loaded;
    public long lastLoadTime;
    public long lastShowTime;
    public long intervalMillis;
    public long timeoutMillis;
    public boolean destroyed;
    public Runnable pendingRunnable;
}
