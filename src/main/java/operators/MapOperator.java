package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/**
 * A Single over a source picked by kind; kind 2 (the only one built) emits the result of a
 * Callable, as Single.fromCallable does.
 */
public final class MapOperator<T> extends Single<T> {
    public final Object source;
    public final int kind;

    public MapOperator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription calls the Callable anew; a thrown exception or a null result reaches
        // observer.onError.
        Single.fromCallable((Callable<T>) source).subscribe(observer);
    }
}
