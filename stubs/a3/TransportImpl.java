// Stand-in for datatransport's TransportImpl: compile-only, for the library code that the decompiler left in the app's files.
package a3;

public class TransportImpl {
    public Context a;

    public static class Context {
        public TransportEvent b(X2.Priority priority) {
            return new TransportEvent();
        }
    }
}
