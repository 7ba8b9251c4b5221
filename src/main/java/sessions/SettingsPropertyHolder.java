/*
 * Holds a static one-element array of property references for SettingsPropertyHolder, built once
 * when the class is initialized.
 */
package sessions;

import properties.Property;
import reflect.PropertyReference;
import app.reflect.Reflection;

/**
 * 属性持有者
 *
 */
public final class SettingsPropertyHolder {
    public static final Property[] $$delegatedProperties;

    static{
        PropertyReference reference = new PropertyReference(SettingsPropertyHolder.class);
        // getClass() only dereferences the factory, so it fails with NullPointerException if the
        // factory is null.
        Reflection.factory.getClass();
        $$delegatedProperties = new Property[]{reference};
    }
}
