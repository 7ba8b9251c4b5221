// Stand-in for WorkManager/Room's SerialExecutor: compile-only, for the library code that the decompiler left in the app's files.
package G0;

public class ReleaseOwner {
    public void runNext() {
    }
}
