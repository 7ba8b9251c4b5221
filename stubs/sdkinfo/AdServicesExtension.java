package sdkinfo;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Stand-in for AndroidX ads-adservices' AdServicesInfo (the AdServices extension version), under the name app.topics uses. */

public final class AdServicesExtension {
    public static final AdServicesExtension INSTANCE = new AdServicesExtension();

    public int version() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(1000000) : 0;
    }
}
