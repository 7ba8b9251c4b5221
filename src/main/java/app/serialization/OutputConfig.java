/*
 * Serialization settings layered on MapperSettings: an options bit set drawn from
 * SerializationOption, a default pretty printer, and raw feature values with masks that are
 * applied to each OutputWriter. The first constructor starts from the option defaults with no
 * feature overrides, and withTimeout builds a copy through the second constructor that keeps every
 * mask and the printer. writeOptions pushes indentation and decimal formatting onto a writer, and
 * describe resolves a TypeDescription by trying a cache, then standard types, then a full property
 * scan.
 */
package app.serialization;

import config.BaseConfig;
import config.CoercionSettings;
import config.ConfigOverrideSet;
import config.MapperSettings;
import config.SharedSettings;

import helpers.IndentingPrinter;
import helpers.PerCallInstance;

import introspect.DescriptionFactory;
import introspect.MixinSource;
import introspect.TypeDescription;

import output.OutputFeature;
import output.OutputWriter;
import output.Printer;

import typeinfo.SubtypeRegistry;

import util.RootNameCache;

public final class OutputConfig extends MapperSettings {
    public static final IndentingPrinter DEFAULT_WRITER = new IndentingPrinter();
    public static final int DEFAULT_OPTIONS = BaseConfig.collectDefaults(SerializationOption.class);

    public final int options;
    public final Printer printer;

    public final int features;
    public final int featureMask;
    public final int formatFeatures;

    public final int formatFeatureMask;

    public OutputConfig(SharedSettings sharedSettings, SubtypeRegistry subtypes, MixinSource mixins, RootNameCache rootNames, ConfigOverrideSet overrides, CoercionSettings coercions) {
        super(sharedSettings, subtypes, mixins, rootNames, overrides, coercions);
        this.options = DEFAULT_OPTIONS;
        this.printer = DEFAULT_WRITER;
        this.features = 0;
        this.featureMask = 0;
        this.formatFeatures = 0;
        this.formatFeatureMask = 0;
    }

    public final TypeDescription describe(ValueType type) {
        ((DescriptionFactory) this.settings.introspector).getClass();
        TypeDescription description = DescriptionFactory.lookupCached(this, type);
        if (description == null) {
            description = DescriptionFactory.lookupStandard(this, type);
            if (description == null) {
                // Reached only when both lookups return null; the collected properties are wrapped
                // in a new description that this method does not store.
                return new TypeDescription(DescriptionFactory.collectProperties(this, type, this, true));
            }
        }
        return description;
    }

    public final boolean isEnabled(SerializationOption option) {
        // A single bit test: with an option mask of 0b100 and options of 0b110 the result is true,
        // while a mask of 0b001 would give false.
        if ((option.mask & this.options) != 0) {
            return true;
        }
        return false;
    }

    public final MapperSettings withTimeout(long value) {
        return new OutputConfig(this, value, this.options, this.features, this.featureMask, this.formatFeatures, this.formatFeatureMask);
    }

    public final void writeOptions(OutputWriter writer) {
        int i = this.options;
        // Indentation applies only if the option is on and the writer has no printer yet, so a
        // printer already set on the writer is kept.
        if ((SerializationOption.INDENT_OUTPUT.mask & i) != 0 && writer.printer == null) {
            Printer prettyPrinter = this.printer;
            // Shared printers get a fresh copy per writer.
            if (prettyPrinter instanceof PerCallInstance) {
                prettyPrinter = new IndentingPrinter((IndentingPrinter) ((PerCallInstance) prettyPrinter));
            }
            if (prettyPrinter != null) {
                writer.printer = prettyPrinter;
            }
        }
        // Plain decimal output is forced through feature overrides: with featureMask 0 and
        // features 0, enabling the option leads to overrideFeatures(bit, bit); with neither a mask
        // nor the option, overrideFeatures is not called.
        boolean plainDecimals = (SerializationOption.WRITE_BIGDECIMAL_AS_PLAIN.mask & i) != 0;
        int mask = this.featureMask;
        if (mask != 0 || plainDecimals) {
            int flags = this.features;
            if (plainDecimals) {
                int bit = OutputFeature.WRITE_BIGDECIMAL_AS_PLAIN.mask;
                flags |= bit;
                mask |= bit;
            }
            writer.overrideFeatures(flags, mask);
        }
        if (this.formatFeatureMask != 0) {
            writer.getClass();
        }
    }

    public OutputConfig(OutputConfig base, long value, int options, int features, int featureMask, int formatFeatures, int formatFeatureMask) {
        super(base, value);
        this.options = options;
        this.printer = base.printer;
        this.features = features;
        this.featureMask = featureMask;
        this.formatFeatures = formatFeatures;
        this.formatFeatureMask = formatFeatureMask;
    }
}
