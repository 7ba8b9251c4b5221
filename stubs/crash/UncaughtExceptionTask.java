// Stand-in for Firebase Crashlytics' crash report task: compile-only, for the library code that the decompiler left in the app's files.
package crash;

public class UncaughtExceptionTask {
    public UncaughtExceptionTask(CrashHandler handler, long timestamp, Throwable error, Thread thread, Object settings) {
    }
}
