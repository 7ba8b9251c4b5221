package app.config;

/** Stand-in for AndroidX SupportSQLiteOpenHelper.Configuration, under the name app.sqlite uses. */
public final class BaseAd {
}
