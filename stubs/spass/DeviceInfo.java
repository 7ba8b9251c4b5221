package spass;

import android.os.Build;

/** Stand-in for the device identity the Samsung Pass SDK checks (android.os.Build), under the name app.fingerprint uses. */

public final class DeviceInfo {
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String brand = Build.BRAND;
}
