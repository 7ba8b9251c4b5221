// Stand-in for Retrofit's lazy Call.Factory holder: compile-only, for the library code that the decompiler left in the app's files.
package app.components;

public class ServiceHolder {
    public Factory delegate;

    public interface Factory {
        Object create(Request request);
    }
}
