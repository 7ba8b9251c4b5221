// Stand-in for RxJava's SingleObserveOn observer: compile-only, for the library code that the decompiler left in the app's files.
package observers;

public class ObserveOnObserver {
    public ObserveOnObserver(Object downstream, reactive.TaskScheduler scheduler) {
    }
}
