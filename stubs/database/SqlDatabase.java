// Stand-in for AndroidX SQLite's SupportSQLiteDatabase: compile-only, for the library code that the decompiler left in the app's files.
package database;

public class SqlDatabase {
    /**
     * Always null, unlike SupportSQLiteDatabase, which runs the query and returns a Cursor.
     */
    public Object query(SqlQuery query) {
        return null;
    }
}
