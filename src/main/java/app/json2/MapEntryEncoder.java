/*
 * Object encoder whose variant picks its behaviour. Variant 1 writes a Map.Entry as two fields,
 * key then value, through the context's addObject. Variant 0 and every other variant throw
 * AppRuntimeException naming the object's class. JsonConfig uses variant 0 as the fallback for
 * types that have no encoder.
 */
package app.json2;

import app.encoders.MapEntryFields;
import app.error.AppRuntimeException;
import app.error.ObjectEncoder;
import app.error.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int variant;

    public MapEntryEncoder(int n) {
        this.variant = n;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.variant) {
            case 0:
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                // getCanonicalName returns null for anonymous and local classes, so the message
                // then ends in "null".
                throw new AppRuntimeException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
                Object key = entry.getKey();
                // addObject routes both fields through the writer's field encoding, so the key and
                // value are written like any other field value.
                objectEncoderContext2.addObject(MapEntryFields.MAP_KEY, key);
                objectEncoderContext2.addObject(MapEntryFields.MAP_VALUE, entry.getValue());
                return;
            default:
                ObjectEncoderContext objectEncoderContext3 = (ObjectEncoderContext) obj2;
                throw new AppRuntimeException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
