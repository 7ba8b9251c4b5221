// Stand-in for RxAndroid's AndroidSchedulers: compile-only, for the library code that the decompiler left in the app's files.
package mainthread;

public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static reactive.TaskScheduler get() {
        return new reactive.TaskScheduler();
    }
}
