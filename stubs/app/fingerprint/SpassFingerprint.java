package app.fingerprint;

import android.content.Context;

/** Stand-in for the Samsung Pass SDK's SpassFingerprint over Samsung's framework fingerprint manager, which this host has not: no capability is reported. */

public final class SpassFingerprint {
    /** The version of Samsung's fingerprint framework; 0: none. */
    public static int frameworkVersion = 0;
    public final Context context;
    public Manager manager;

    public SpassFingerprint(Context context) {
        this.context = context;
    }

    /** Looks up Samsung's fingerprint manager; without the framework it reports no capability. */
    public void ensureManager() {
        if (manager == null) {
            manager = new Manager();
        }
    }

    /** Registers the SDK with the framework for context; nothing to register with here. */
    public static void attach(Context context, Object listener) {
    }

    /** Samsung's framework fingerprint manager as the SDK calls it. */
    public static final class Manager {
        public boolean isSupportFingerprintIds() {
            return false;
        }

        public boolean isSupportBackupPassword() {
            return false;
        }
    }
}
