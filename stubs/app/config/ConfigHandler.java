package app.config;

/** Stand-in for the auto-generated encoder that app.config.ServiceRegistry registers for its types. */
public final class ConfigHandler {
    public static final ConfigHandler INSTANCE = new ConfigHandler();
}
