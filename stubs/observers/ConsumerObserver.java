// Stand-in for RxJava's ConsumerSingleObserver: compile-only, for the library code that the decompiler left in the app's files.
package observers;

public class ConsumerObserver {
    public ConsumerObserver(Object consumer, int kind) {
    }
}
