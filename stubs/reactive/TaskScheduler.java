// Stand-in for RxJava's Scheduler: compile-only, for the library code that the decompiler left in the app's files.
package reactive;

public class TaskScheduler {
}
