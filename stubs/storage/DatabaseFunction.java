// Stand-in for datatransport SQLiteEventStore's Function: compile-only, for the library code that the decompiler left in the app's files.
package storage;

public interface DatabaseFunction {
    Object apply(Object value);
}
