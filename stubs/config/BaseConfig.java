package config;

/** Stand-in for Jackson's MapperConfig (collectFeatureDefaults), under the name the app/serialization copy uses. */
public abstract class BaseConfig {
    /** The bits of the constants of a feature enum (a public int field "mask") that are on by default (a public boolean field "enabledByDefault"). */
    public static int collectDefaults(Class enumClass) {
        int flags = 0;
        for (Object constant : enumClass.getEnumConstants()) {
            try {
                if (constant.getClass().getField("enabledByDefault").getBoolean(constant)) {
                    flags |= constant.getClass().getField("mask").getInt(constant);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return flags;
    }
}
