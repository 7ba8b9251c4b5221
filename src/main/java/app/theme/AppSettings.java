/*
 * Holds the process-wide night mode and language as plain static fields, starting from the
 * defaults Auto and System.
 */
package app.theme;

public abstract class AppSettings {
    // Initializes MaterialColor before the defaults below.
    static {
        MaterialColor[] colors = MaterialColor.values();
    }

    public static final NightMode defaultNightMode = NightMode.Auto;
    public static final AppLanguage defaultLanguage = AppLanguage.System;
    public static NightMode nightMode = defaultNightMode;
    public static AppLanguage language = defaultLanguage;
}
