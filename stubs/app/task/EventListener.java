package app.task;

import android.os.Bundle;

/** Stand-in for Play services' AppMeasurementSdk.OnEventListener, under the name app.analytics uses. */
public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
