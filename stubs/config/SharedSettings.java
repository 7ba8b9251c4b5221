package config;

/** Stand-in for Jackson's BaseSettings, under the name the app/serialization copy uses. */
public final class SharedSettings {
    /** The ClassIntrospector. */
    public Object introspector;
}
