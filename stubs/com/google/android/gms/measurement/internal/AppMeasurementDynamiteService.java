// Stand-in for play-services-measurement's AppMeasurementDynamiteService: compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public app.task.AppMeasurementImpl a;
}
