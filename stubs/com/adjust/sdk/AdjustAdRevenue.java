// Stand-in for com.adjust.sdk.AdjustAdRevenue: keeps the revenue it is given (the tests read it).
package com.adjust.sdk;

public class AdjustAdRevenue {
    public Double revenue;

    public AdjustAdRevenue(String source) {}

    /**
     * Currency is ignored, unlike Adjust.
     */
    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
    }
}
