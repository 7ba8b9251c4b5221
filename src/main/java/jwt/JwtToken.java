package jwt;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a JWT's payload (its second part); the signature is not checked. */
public final class JwtToken {
    public final Payload payload;

    public JwtToken(String token) {
        // split() takes a regex, hence the escaped dot; "a.b" and "a.b." both give two parts.
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("not a JWT");
        }
        // The payload is base64url without padding; bad base64 makes Base64.decode throw
        // IllegalArgumentException.
        String json = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
        // Gson throws JsonSyntaxException when the payload is not valid JSON.
        this.payload = new Payload(new Gson().fromJson(json, JsonObject.class));
    }

    public static final class Payload {
        private final JsonObject json;

        Payload(JsonObject json) {
            this.json = json;
        }

        public Claims getClaims() {
            // Each call wraps the same JsonObject, and no copy is made.
            return new Claims(json);
        }
    }

    public static final class Claims {
        private final JsonObject json;

        Claims(JsonObject json) {
            this.json = json;
        }

        /** Each claim as a string, number, boolean or (for objects and arrays) its JSON text. */
        public Map<String, Object> asMap() {
            // LinkedHashMap keeps the claims in the order they appear in the payload.
            Map<String, Object> map = new LinkedHashMap<>();
            json.entrySet().forEach(entry -> {
                com.google.gson.JsonElement value = entry.getValue();
                if (value.isJsonPrimitive()) {
                    com.google.gson.JsonPrimitive primitive = value.getAsJsonPrimitive();
                    // Numbers keep Gson's Number type rather than Long or Integer, so read them
                    // with longValue() or intValue().
                    map.put(entry.getKey(), primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                            : primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString());
                } else {
                    // A JSON null claim keeps its key, with a null value.
                    map.put(entry.getKey(), value.isJsonNull() ? null : value.toString());
                }
            });
            return map;
        }
    }
}
