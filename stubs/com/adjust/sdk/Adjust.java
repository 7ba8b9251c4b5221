// Stand-in for com.adjust.sdk.Adjust: sends nothing; keeps every ad revenue it is given.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    public static final List<AdjustAdRevenue> adRevenues = Collections.synchronizedList(new ArrayList<>());

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {}

    public static void onResume() {}

    public static void onPause() {}

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
    }
}
