// Stand-in for Retrofit's HttpException: compile-only, for the library code that the decompiler left in the app's files.
package http;

public class Checks extends RuntimeException {
    public final Object response;

    public Checks(Object response) {
        // Fixed message; Retrofit's HttpException builds it from the response's code and message.
        super("HTTP error");
        this.response = response;
    }
}
