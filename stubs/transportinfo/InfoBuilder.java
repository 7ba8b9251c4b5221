// Stand-in for datatransport's TransportContext.Builder: compile-only, for the library code that the decompiler left in the app's files.
package transportinfo;

public final class InfoBuilder {
    public String backendName;
    public Object priority;
    public byte[] extras;

    public InfoBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public transport.TransportInfo build() {
        // No null check; datatransport throws.
        return transport.TransportInfo.create(backendName, priority, extras);
    }
}
