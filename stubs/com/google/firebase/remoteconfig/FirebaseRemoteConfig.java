// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: no server. It holds the
// defaults it is given; a fetch completes at once and changes nothing, so reads give the defaults,
// unless a test has put server values in RemoteConfigStandIn: a fetch then activates those.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;
    private final HashMap<String, String> defaults = new HashMap<>();
    private final HashMap<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Nothing fetches from a server, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Values are kept as strings (byte arrays decoded), as the library stores them. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        HashMap<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
        }
        synchronized (this.defaults) {
            this.defaults.clear();
            this.defaults.putAll(copy);
        }
        return Tasks.forResult(null);
    }

    /** Makes the server's values active (the task keeps no result: no listener reads one). */
    public Task<Boolean> fetchAndActivate() {
        synchronized (defaults) {
            activated.clear();
            activated.putAll(RemoteConfigStandIn.serverValues);
        }
        return Tasks.forResult(null);
    }

    private String raw(String key) {
        synchronized (defaults) {
            return activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        }
    }

    public String getString(String key) {
        String v = raw(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : v;
    }

    public long getLong(String key) {
        try {
            String v = raw(key);
            return v == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public boolean getBoolean(String key) {
        String v = raw(key);
        if (v == null) return DEFAULT_VALUE_FOR_BOOLEAN;
        // The library also reads "t" and "y" as true; here they give false.
        return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on");
    }
}
