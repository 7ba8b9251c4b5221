// Stand-in for Firebase Crashlytics' MetaDataStore: compile-only, for the library code that the decompiler left in the app's files.
package app.tasks;

public class ResultSink {
    /**
     * Stores nothing in this stub, unlike MetaDataStore, which writes the keys to a file.
     */
    public void deliver(String sessionId, java.util.Map keys, boolean internal) {
    }

    public void deliverList(String sessionId, java.util.List rollouts) {
    }
}
