// Stand-in for play-services-measurement's utils (zzlb): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class MeasurementUtils {
    public Object b_2;

    public void N(Object callback, byte[] bytes) {
    }
}
