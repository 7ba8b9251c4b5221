// Stand-in for Firebase encoders' Encoder, under the name the tree uses (app/support/core/AdHolder.kt).
package app.error;

import app.encoding.EncoderContext;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
