// Stand-in for play-services-measurement's AppMeasurement holder: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class Measurement {
    public AppMeasurement appMeasurement;

    public java.util.concurrent.Executor scheduler() {
        return Runnable::run;
    }
}
