package reactive;

/** Stand-in for org.reactivestreams.Subscription, under the name the app/streams copy uses. */
public interface StreamSubscription {
    void request(long n);

    void cancel();
}
