// Stand-in for Firebase encoders' ObjectEncoder, under the name the tree uses (app/support/core/AdHolder.kt, app/json2).
package app.error;

import app.encoding.EncoderContext;

import java.io.IOException;

public interface ObjectEncoder extends Encoder {
    void encode(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, EncoderContext context) throws IOException {
        encode(value, (Object) context);
    }
}
