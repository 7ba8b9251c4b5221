// Stand-in for datatransport's TransportRuntime: compile-only, for the library code that the decompiler left in the app's files.
package a3;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader d = new Uploader();

    public static TransportRuntime a() {
        return INSTANCE;
    }

    public static class Uploader {
        public void a(TransportEvent event, int attempt) {
        }
    }
}
