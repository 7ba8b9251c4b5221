package app.response;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a JSON payload as a compact JWT (HS256): base64url(header).base64url(payload).signature,
 * the signature an HMAC-SHA256 of the first two parts under the key.
 */
public final class RequestSigner {
    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";

    private RequestSigner() {
    }

    /**
     * The same json and key always give the same token, because the header and its field order are
     * fixed.
     */
    public static String sign(String json, String key) throws Exception {
        // JWT parts need the URL-safe alphabet without padding; NO_WRAP keeps line breaks out of
        // the token.
        String content = encode(HEADER.getBytes(StandardCharsets.UTF_8)) + "." + encode(json.getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        // The key's UTF-8 bytes are used directly as the HMAC key.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The signature covers the encoded header.payload text, not the raw json.
        return content + "." + encode(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
