// Stand-in for a library observer that tracks ids and refreshes: compile-only, for the library code that the decompiler left in the app's files.
package C3;

public class RecordObserver {
    public Object trackedIds;

    public void refresh(boolean force) {
    }
}
