// Stand-in for Retrofit's Callback (coroutine side): compile-only, for the library code that the decompiler left in the app's files.
package rest;

public interface ResponseCallback {
    void onFailure(ApiCall call, Throwable error);

    void deliverResponse(ApiCall call, HttpResponse response);
}
