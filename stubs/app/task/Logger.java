// Stand-in for play-services-measurement's log channel (zzez), under the name the level dispatch gives it: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class Logger {
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object first, String message, Object second) {
    }

    public void logWithArgs(String message, Object first, Object second, Object third) {
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
    }
}
