package registry;

import android.os.Bundle;

/** Stand-in for AndroidX ActivityResultRegistry (its keys, callbacks and pending results), under the name the app/activityresult copy uses. */

import contracts.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final Map keyToRequestCode = new HashMap();
    public final Map requestCodeToKey = new HashMap();
    public final Map keyToCallback = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final HashMap parsedPendingResults = new HashMap();
    public final Bundle pendingResultBundle = new Bundle();

    /** Starts the activity of contract for input under requestCode. */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Object requestCode = keyToRequestCode.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResultBundle.remove(key);
    }
}
