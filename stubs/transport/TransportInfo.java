// Stand-in for datatransport's TransportContext: compile-only, for the library code that the decompiler left in the app's files.
package transport;

public final class TransportInfo {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    TransportInfo(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static transportinfo.InfoBuilder builder() {
        return new transportinfo.InfoBuilder();
    }

    public static TransportInfo create(String backendName, Object priority, byte[] extras) {
        return new TransportInfo(backendName, priority, extras);
    }
}
