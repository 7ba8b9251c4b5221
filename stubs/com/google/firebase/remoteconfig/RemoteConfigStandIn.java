// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): not a library class. The values the
// server holds: none unless a test puts some; fetchAndActivate makes them active over the defaults.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigStandIn {
    /** For tests only: key to value as the server would send it (e.g. "remote_force_premium" to "true"). */
    public static final Map<String, String> serverValues = new ConcurrentHashMap<>();

    private RemoteConfigStandIn() {}
}
