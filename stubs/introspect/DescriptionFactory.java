package introspect;

import app.serialization.ValueType;
import config.MapperSettings;

/** Stand-in for Jackson's BasicClassIntrospector, under the name the app/serialization copy uses. */

public class DescriptionFactory {
    /** The cached description of a type; none are cached here. */
    public static TypeDescription lookupCached(MapperSettings config, ValueType type) {
        return null;
    }

    /** The description of a JDK type that needs no introspection; none here. */
    public static TypeDescription lookupStandard(MapperSettings config, ValueType type) {
        return null;
    }

    /** The properties of type: its raw class. */
    public static Object collectProperties(MapperSettings config, ValueType type, Object resolver, boolean forSerialization) {
        // Jackson returns a property collector, not the class.
        return type.rawClass;
    }
}
