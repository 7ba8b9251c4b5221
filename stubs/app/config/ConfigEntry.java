package app.config;

/** Stand-in for the encoded config entry type that app.config.ServiceRegistry registers. */
public final class ConfigEntry {
}
