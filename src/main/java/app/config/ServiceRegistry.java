/*
 * Registers ServiceRegistry and ConfigEntry with ConfigHandler.INSTANCE on a new EncoderConfig
 * when the class first loads.
 */
package app.config;

import encoding.EncoderConfig;

public abstract class ServiceRegistry {

    public static final int DEFAULT_FLAG = 0;

    static {
        EncoderConfig config = new EncoderConfig();
        config.register(ServiceRegistry.class, ConfigHandler.INSTANCE);
        config.register(ConfigEntry.class, ConfigHandler.INSTANCE);
    }

}
