package app.serialization;

/** Stand-in for Jackson's SerializationFeature, under the name the app/serialization copy uses. */
public enum SerializationOption {
    /**
     * Only two constants, so their masks differ from Jackson's.
     */
    INDENT_OUTPUT(false), WRITE_BIGDECIMAL_AS_PLAIN(false);

    public final boolean enabledByDefault;
    public final int mask;

    SerializationOption(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
        this.mask = 1 << ordinal();
    }
}
