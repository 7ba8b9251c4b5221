package app.config;

import app.error.ObjectEncoder;

/** Stand-in for Firebase encoders' EncoderConfig (registerEncoder), under the name the app/json2 copy uses. */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}
