package ads;

/**
 * One paid event of an ad: where it was shown (the alias it was shown under), its currency and its
 * value in micros.
 */
public final class RevenueInfo {
    public final String adPlacement;
    public final String currency;
    /**
     * Micros are millionths of the currency unit, so 15000 is 0.015.
     */
    public final long micros;

    public RevenueInfo(String adPlacement, String currency, long micros) {
        this.adPlacement = adPlacement;
        this.currency = currency;
        this.micros = micros;
    }
}
