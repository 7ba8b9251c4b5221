// Stand-in for play-services-measurement's component (zzgy): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class MeasurementComponent {
    public Object runtime;
}
