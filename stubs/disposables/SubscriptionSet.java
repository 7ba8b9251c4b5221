// Stand-in for RxJava's CompositeDisposable: compile-only, for the library code that the decompiler left in the app's files.
package disposables;

public class SubscriptionSet {
    public boolean disposed;

    public SubscriptionSet(int kind) {
    }

    /**
     * Ignores the disposable, unlike RxJava, which keeps it, or disposes it at once once the set
     * is disposed.
     */
    public void add(Object disposable) {
    }
}
