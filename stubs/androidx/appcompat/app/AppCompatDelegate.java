// Stand-in for androidx.appcompat.app.AppCompatDelegate: keeps the app-wide night mode and locales;
// AppCompatActivity applies both to its configuration when it is attached.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;

    private static int defaultNightMode = MODE_NIGHT_UNSPECIFIED;
    private static LocaleListCompat applicationLocales = LocaleListCompat.getEmptyLocaleList();

    public static void setDefaultNightMode(int mode) {
        // Unlike AppCompat, open activities are not recreated and an unknown mode is stored.
        defaultNightMode = mode;
    }

    public static void setApplicationLocales(LocaleListCompat locales) {
        applicationLocales = locales == null ? LocaleListCompat.getEmptyLocaleList() : locales;
    }

    /** The context with the chosen night mode (yes/no) and locales in its configuration. */
    static Context applyTo(Context base) {
        boolean night = defaultNightMode == MODE_NIGHT_YES || defaultNightMode == MODE_NIGHT_NO;
        if (!night && applicationLocales.isEmpty()) return base;
        Configuration config = new Configuration(base.getResources().getConfiguration());
        if (night) {
            int bits = defaultNightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | bits;
        }
        if (!applicationLocales.isEmpty()) {
            config.setLocales((LocaleList) applicationLocales.unwrap());
        }
        return base.createConfigurationContext(config);
    }
}
