/*
 * Keeps only shared parts; unlike Jackson's MapperConfigBase it holds no mapper feature flags,
 * view or attributes.
 */
package config;

import typeinfo.SubtypeRegistry;
import introspect.MixinSource;
import util.RootNameCache;

/** Stand-in for Jackson's MapperConfigBase, under the name the app/serialization copy uses. */

public abstract class MapperSettings extends BaseConfig {
    public final SharedSettings settings;
    public final SubtypeRegistry subtypes;
    public final MixinSource mixins;
    public final RootNameCache rootNames;
    public final ConfigOverrideSet overrides;
    public final CoercionSettings coercions;
    public final long timeout;

    public MapperSettings(SharedSettings settings, SubtypeRegistry subtypes, MixinSource mixins, RootNameCache rootNames, ConfigOverrideSet overrides, CoercionSettings coercions) {
        this.settings = settings;
        this.subtypes = subtypes;
        this.mixins = mixins;
        this.rootNames = rootNames;
        this.overrides = overrides;
        this.coercions = coercions;
        this.timeout = 0;
    }

    public MapperSettings(MapperSettings base, long timeout) {
        this.settings = base.settings;
        this.subtypes = base.subtypes;
        this.mixins = base.mixins;
        this.rootNames = base.rootNames;
        this.overrides = base.overrides;
        this.coercions = base.coercions;
        this.timeout = timeout;
    }
}
