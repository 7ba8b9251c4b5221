// Stand-in for Retrofit's Callback: compile-only, for the library code that the decompiler left in the app's files.
package app.bridge;

public interface Bridge {
    void onResponse(app.http.Invocation call, http.HttpResult response);

    void onFailure(app.http.Invocation call, Throwable error);
}
