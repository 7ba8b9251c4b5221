package app.error;

import java.io.IOException;

/** Stand-in for Firebase encoders' ValueEncoderContext, under the name the app/json2 copy uses. */
public interface ValueEncoderContext {
    ValueEncoderContext valueString(String value) throws IOException;

    ValueEncoderContext valueBoolean(boolean value) throws IOException;
}
