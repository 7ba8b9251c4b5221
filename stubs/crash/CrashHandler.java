// Stand-in for Firebase Crashlytics' uncaught-exception handler: compile-only, for the library code that the decompiler left in the app's files.
package crash;

public class CrashHandler {
    public final CrashWorker worker = new CrashWorker();
}
