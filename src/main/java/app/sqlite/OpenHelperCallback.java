/*
 * Supplies a name and receives a SqliteStatement on creation.
 */
package app.sqlite;

public interface OpenHelperCallback {
    String getName();
    void onCreate(SqliteStatement db);
}
