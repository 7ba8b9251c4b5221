/*
 * Holds the encoder tables and options for JSON output. valueEncoders maps classes written as one
 * bare value (String, Boolean and Date by default), and objectEncoders maps classes written as a
 * JSON object through an ObjectEncoder. Every registration removes the class from the other table,
 * so a class is in at most one of them.
 */
package app.json2;

import app.config.EncoderConfig;
import app.error.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

final public class JsonConfig implements EncoderConfig {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);

    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();

    /**
     * Variant 0, which throws for any object it is given.
     */
    public final MapEntryEncoder fallbackEncoder = MAP_ENTRY_ENCODER;

    public boolean ignoreNullValues = false;

    public JsonConfig() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
