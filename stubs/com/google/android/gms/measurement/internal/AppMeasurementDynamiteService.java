// Stand-in for play-services-measurement: compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.measurement.internal;

// auto-stub
public class AppMeasurementDynamiteService {
    public Object a;
}
