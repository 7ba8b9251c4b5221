package app.db;

/** Stand-in for AndroidX SupportSQLiteDatabase, under the name app.sqlite uses. */
public interface Database {
}
