package output;

/** Stand-in for Jackson's JsonGenerator.Feature, under the name the app/serialization copy uses. */
public enum OutputFeature {
    WRITE_BIGDECIMAL_AS_PLAIN(false);

    public final boolean enabledByDefault;
    public final int mask;

    OutputFeature(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
        this.mask = 1 << ordinal();
    }
}
