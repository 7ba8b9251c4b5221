// Stand-in for play-services-measurement's log: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class MeasurementLog {
    public final LogChannel info = new LogChannel();
}
