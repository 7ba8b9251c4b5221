// Stand-in for RxJava's Observer (Retrofit's result observer): compile-only, for the library code that the decompiler left in the app's files.
package reactive;

public interface StreamObserver {
    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable);

    void onResponse(Object value);

    void onError(Throwable error);

    void onCompleted();
}
