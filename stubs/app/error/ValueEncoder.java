package app.error;

import java.io.IOException;

/** Stand-in for Firebase encoders' ValueEncoder, under the name the app/json2 copy uses. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
