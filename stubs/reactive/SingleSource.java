// Stand-in for RxJava's Single: compile-only, for the library code that the decompiler left in the app's files.
package reactive;

public class SingleSource {
    public static SingleSource zip(SingleSource first, SingleSource second, Object zipper) {
        return new SingleSource();
    }

    public SingleSource subscribeOn(TaskScheduler scheduler) {
        return this;
    }

    /**
     * Subscribing runs nothing.
     */
    public void subscribe(Object observer) {
    }
}
