package app.wiring;

import android.content.SharedPreferences;

/** Stand-in for the UMP consent SDK's consent store (its SharedPreferences), under the name the app/wiring copy uses. */

public final class ConfigStore {
    public final SharedPreferences preferences;

    public ConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
