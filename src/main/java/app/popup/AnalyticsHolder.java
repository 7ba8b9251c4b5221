/*
 * Holds one shared L1_2 instance, built once when the class first loads.
 */
package app.popup;

import com.google.android.gms.internal.measurement.L1_2;

public abstract class AnalyticsHolder {

    public static final L1_2 analytics = new L1_2(8, false);
}
