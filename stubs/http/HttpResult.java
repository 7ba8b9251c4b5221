package http;

import network.RawResponse;

/** Stand-in for retrofit2.Response (raw response, body), under the name the app/serialization copy uses. */

public final class HttpResult {
    public final RawResponse raw;
    public final Object body;

    public HttpResult(RawResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
