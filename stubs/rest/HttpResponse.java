// Stand-in for Retrofit's Response: compile-only, for the library code that the decompiler left in the app's files.
package rest;

public class HttpResponse {
    public RawResponse raw;
    public Object body;
}
