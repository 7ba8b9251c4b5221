package reactive;

/** Stand-in for org.reactivestreams.Subscriber, under the name the app/streams copy uses. */
public interface StreamSubscriber {
    void onSubscribe(StreamSubscription subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
