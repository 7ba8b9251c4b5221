// Stand-in for WorkManager's SettableFuture: compile-only, for the library code that the decompiler left in the app's files.
package j1;

public class j_2 {
    /**
     * Empty; WorkManager's SettableFuture completes with the value and notifies its listeners.
     */
    public void j(Object value) {
    }

    public void k(Throwable error) {
    }
}
