// Stand-in for RxJava's Schedulers: compile-only, for the library code that the decompiler left in the app's files.
package schedulers;

public final class SchedulerHolder {
    public static final reactive.TaskScheduler background = new reactive.TaskScheduler();

    private SchedulerHolder() {
    }
}
