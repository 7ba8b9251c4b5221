package encoding;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Firebase encoder config builder (register an encoder per type), under the name app.config.ServiceRegistry uses. */

public final class EncoderConfig {
    public final Map encoders = new HashMap();

    public EncoderConfig register(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
