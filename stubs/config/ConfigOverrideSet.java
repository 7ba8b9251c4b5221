package config;

/** Stand-in for Jackson's ConfigOverrides, under the name the app/serialization copy uses. */
public final class ConfigOverrideSet {
}
