// Stand-in for play-services-measurement's log (zzfb): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class Listener {
    public final Logger debug = new Logger();
    public final Logger verbose = new Logger();
    public final Logger info = new Logger();
    public final Logger warn = new Logger();
    public final Logger warning = warn;
    public final Logger error = new Logger();
    public final Logger serviceError = new Logger();
    public final Logger serviceWarning = new Logger();
    public final Logger monitoredError = new Logger();
    public final Logger monitoredWarning = new Logger();

    public static Object wrapAppId(String appId) {
        return appId;
    }
}
