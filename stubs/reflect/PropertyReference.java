package reflect;

import properties.Property;

/** Stand-in for kotlin.jvm.internal.PropertyReference1Impl (a delegated property's reference), under the name the sessions copy uses. */

public final class PropertyReference implements Property {
    public final Class owner;

    public PropertyReference(Class owner) {
        this.owner = owner;
    }
}
