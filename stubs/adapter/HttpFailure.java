package adapter;

import http.HttpResult;

/** Stand-in for retrofit2's HttpException, under the name app.serialization.LockHolder uses. */

public final class HttpFailure extends RuntimeException {
    public final HttpResult response;

    public HttpFailure(HttpResult response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.response = response;
    }
}
