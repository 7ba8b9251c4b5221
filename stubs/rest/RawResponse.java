// Stand-in for OkHttp's Response: compile-only, for the library code that the decompiler left in the app's files.
package rest;

public class RawResponse {
    public boolean isSuccessful() {
        // Always false here; OkHttp gives true for codes 200 to 299.
        return false;
    }
}
