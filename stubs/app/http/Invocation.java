// Stand-in for Retrofit's Call: compile-only, for the library code that the decompiler left in the app's files.
package app.http;

public class Invocation {
    public Request request() {
        return new Request();
    }

    public static class Request {
        public final java.util.Map tags = new java.util.HashMap();
    }
}
