// Stand-in for Google Mobile Ads: rewarded.RewardItem.
package com.google.android.gms.ads.rewarded;

/**
 * A concrete class without getType or getAmount, unlike the library's interface.
 */
public class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
