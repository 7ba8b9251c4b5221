// Stand-in for Retrofit's Response: compile-only, for the library code that the decompiler left in the app's files.
package app.http;

public class Outcome {
    public rest.RawResponse raw;
    public Object body;
}
