package app.error;

import java.io.IOException;

/** Stand-in for Firebase encoders' ObjectEncoder, under the name the app/json2 copy uses. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
