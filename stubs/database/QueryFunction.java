// Stand-in for AndroidX Room's query delegate: compile-only, for the library code that the decompiler left in the app's files.
package database;

public interface QueryFunction {
    Object query(SqlQuery query);
}
