package app.settings;

/** Stand-in for Crashlytics' settings of the report queue, under the name app.reporting uses. */
public final class ReportConfig {
    public final double queueCapacity;
    public final double refillRate;
    public final int intervalSeconds;

    public ReportConfig(double queueCapacity, double refillRate, int intervalSeconds) {
        this.queueCapacity = queueCapacity;
        this.refillRate = refillRate;
        this.intervalSeconds = intervalSeconds;
    }
}
