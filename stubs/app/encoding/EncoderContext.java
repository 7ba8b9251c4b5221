// Stand-in for Firebase encoders' ProtobufDataEncoderContext, under the name the tree uses (app/support/core/AdHolder.kt).
package app.encoding;

import app.error.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

/**
 * Only holds the stream and the encoder maps, while Firebase's also writes protobuf fields through
 * them.
 */
public final class EncoderContext {
    public final OutputStream output;
    public final Map<Object, Object> objectEncoders;
    public final Map<Object, Object> valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public EncoderContext(OutputStream output, Map<Object, Object> objectEncoders, Map<Object, Object> valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
