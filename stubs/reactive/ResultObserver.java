package reactive;

import disposal.CancelHandle;

/** Stand-in for RxJava's Observer, under the name app.serialization.LockHolder uses. */
public interface ResultObserver {
    void onSubscribe(CancelHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
