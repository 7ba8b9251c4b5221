// Stand-in for Retrofit internals: compile-only, for the library code that the decompiler left in the app's files.
package app.http;

// auto-stub
public class Invocation {
    public Object request() {
        return null;
    }
}
