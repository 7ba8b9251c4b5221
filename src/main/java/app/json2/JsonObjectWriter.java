/*
 * Writes Java values as JSON to a Writer through one android.util.JsonWriter. encodeValue picks a
 * form by checking, in order: null, Number, arrays, Collection, Map, an ObjectEncoder for the
 * exact class, a ValueEncoder for the exact class, enums, and finally the fallback encoder. Object
 * encoders call back into this instance through the addX methods to write named fields, and value
 * encoders call valueString or valueBoolean. Nesting is handled by recursion on the shared
 * JsonWriter. encodeField writes a field name and its value, and ignoreNullValues decides whether
 * null fields are written or skipped.
 */
package app.json2;

import app.error.AppRuntimeException;
import app.error.FieldDescriptor;
import app.error.ObjectEncoder;
import app.error.ObjectEncoderContext;
import app.error.ValueEncoder;
import app.error.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * JSON writer implementing the encoder contexts by delegating calls to {@link JsonWriter}.
 */
public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    /**
     * Set to true in the constructor and never changed, so checkOpen passes for every instance.
     */
    public final boolean open;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.open = true;
        // All output reaches the given Writer through this single JsonWriter.
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Each adder writes a name and then a value, so it must be called inside an object begun
        // by encodeValue. JsonWriter throws IllegalStateException for a name written outside an
        // object.
        return add(fieldDescriptor.name, value);
    }

    @Override
    public ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        return add(fieldDescriptor.name, value);
    }

    @Override
    public ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        return add(fieldDescriptor.name, value);
    }

    @Override
    public ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
        // The writer is not lenient, so JsonWriter rejects NaN and infinite doubles with
        // IllegalArgumentException.
        return add(fieldDescriptor.name, value);
    }

    @Override
    public ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        // Unlike the primitive adders, objects go through encodeField, so ignoreNullValues applies
        // to them.
        return encodeField(value, fieldDescriptor.name);
    }

    @Override
    public ValueEncoderContext valueString(String value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext valueBoolean(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    private JsonObjectWriter add(String name, boolean z) throws IOException {
        checkOpen();
        writer.name(name);
        checkOpen();
        writer.value(z);
        return this;
    }

    private JsonObjectWriter add(String fieldName, int i) throws IOException {
        checkOpen();
        writer.name(fieldName);
        checkOpen();
        // The int is widened to long; the written digits are the same.
        writer.value((long) i);
        return this;
    }

    private JsonObjectWriter add(String fieldName, long j) throws IOException {
        checkOpen();
        writer.name(fieldName);
        checkOpen();
        writer.value(j);
        return this;
    }

    private JsonObjectWriter add(String fieldName, double d) throws IOException {
        checkOpen();
        writer.name(fieldName);
        checkOpen();
        writer.value(d);
        return this;
    }

    public JsonObjectWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks. For example, bytes
                // {1, 2, 3} become "AQID".
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                int[] iArr = (int[]) obj;
                for (int value : iArr) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number element : (Number[]) obj) {
                    // Each element is encoded recursively, so a null entry becomes JSON null.
                    encodeValue(element);
                }
            } else {
                // Any other array is treated as Object[], with each element passed through
                // encodeValue. For example, String[]{"a", null} becomes ["a",null].
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection) obj) {
                encodeValue(element);
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // Keys must be Strings. For example, an Integer key 1 fails the cast and is
                    // reported as "got 1 of type class java.lang.Integer instead."
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new AppRuntimeException(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}),
                            (Throwable) e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // Lookup is by exact class, so a subclass of a registered type does not match here and
            // falls through to the later checks.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // Object encoders write only fields; the braces around them are written here.
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                // Value encoders write one bare value, with no braces.
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                // Enums implementing ProtoEnum are written as their number. Other enums are
                // written as their constant name, so a constant RED becomes "RED".
                if (obj instanceof ProtoEnum) {
                    int number = ((ProtoEnum) obj).getNumber();
                    checkOpen();
                    jsonWriter.value((long) number);
                } else {
                    String name = ((Enum) obj).name();
                    checkOpen();
                    jsonWriter.value(name);
                }
                return this;
            } else {
                jsonWriter.beginObject();
                // With JsonConfig's fallback, this call throws AppRuntimeException naming the
                // object's class.
                this.fallbackEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    public JsonObjectWriter encodeField(Object obj, String str) throws IOException {
        // Example: for field "note" holding null, this branch writes nothing, while the other
        // branch writes "note":null.
        if (this.ignoreNullValues) {
            if (obj != null) {
                checkOpen();
                this.writer.name(str);
                encodeValue(obj);
            }
            return this;
        }
        JsonWriter jsonWriter = this.writer;
        checkOpen();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    /**
     * Throws only when open is false.
     */
    public void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
