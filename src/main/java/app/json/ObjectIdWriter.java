package app.json;

import app.json.core.JsonWriter;
import app.json.objectid.IdGenerator;
import app.json.serializer.SerializationContext;

/**
 * Helper class for serialization of Object Ids.
 */
public final class ObjectIdWriter
{
    /**
     * The id generator is kept only for callers; no method here reads it.
     */
    public final IdGenerator idProperty;

    /**
     * Value to use for Object Id during serialization
     */
    public Object objectIdValue;

    /**
     * Marker that indicates whether <code>objectIdValue</code> has been written
     * or not
     */
    public boolean written = false;

    public ObjectIdWriter(IdGenerator _idProp) {
        idProperty = _idProp;
    }

    /**
     * Sets written before writing, so a later tryWriteObjectId call emits only the id. A null
     * objectIdValue is passed to a native writer as null.
     */
    public final void writeObjectId(JsonWriter gen, SerializationContext provider, ObjectIdSettings w) {
        written = true;
        if (gen.supportsObjectIds()) {
            gen.writeObjectId(objectIdValue == null ? null : String.valueOf(objectIdValue));
            return;
        }
        // Without native id support and with no property name, nothing is written but written is
        // still set to true.
        if (w.propertyName != null) {
            gen.writeFieldName(w.propertyName);
            w.serializer.serialize(objectIdValue, gen, provider);
        }
    }

    /**
     * Returns true only when the id was written in place of the full object, which needs a
     * non-null id and either an earlier write or alwaysAsId.
     */
    public final boolean tryWriteObjectId(JsonWriter gen, SerializationContext provider, ObjectIdSettings w) {
        try {
            if (objectIdValue != null) {
                if (written || w.alwaysAsId) {
                    // A writer with native id support writes the id itself, as in writeObjectId;
                    // otherwise the id goes through the serializer.
                    if (gen.supportsObjectIds()) {
                        gen.writeObjectId(String.valueOf(objectIdValue));
                        return true;
                    }
                    w.serializer.serialize(objectIdValue, gen, provider);
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable leaves undeclared; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
