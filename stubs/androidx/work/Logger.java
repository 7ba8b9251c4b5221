// Stand-in for WorkManager's Logger: compile-only, for the library code that the decompiler left in the app's files.
package androidx.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void g(String tag, String message) {
    }

    public void m(String tag, String message) {
    }

    public void h(String tag, String message, Throwable[] errors) {
    }
}
