// Stand-in for AndroidX SQLite's SupportSQLiteQuery: compile-only, for the library code that the decompiler left in the app's files.
package database;

public class SqlQuery {
}
