// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

// auto-stub
public class Logger {
    public Object logWithArg(Object a0, String a1) {
        return null;
    }
    public Object logWithArgs(Object a0, String a1, Object a2) {
        return null;
    }
    public Object log(String a0) {
        return null;
    }
    public Object logWithThreeArgs(String a0, Object a1, Object a2, Object a3) {
        return null;
    }
}
