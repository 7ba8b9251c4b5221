package config;

/** Stand-in for Jackson's CoercionConfigs, under the name the app/serialization copy uses. */
public final class CoercionSettings {
}
