package properties;

/** Stand-in for kotlin.reflect.KProperty, under the name the sessions copy uses. */
public interface Property {
}
