// Stand-in for play-services-measurement's scion (zzgi): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class AppMeasurementImpl {
    public android.content.Context context;
    public Listener log;

    public ServiceHost getServiceHost() {
        return new ServiceHost();
    }

    public static void ensureInitialized(Object component) {
    }
}
