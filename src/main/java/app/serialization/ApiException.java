/*
 * Unchecked exception carrying an int kind code, built from an HTTP result, a message, a cause or
 * both; fillInStackTrace reads kind to decide whether a stack trace is captured.
 */
package app.serialization;

import http.HttpResult;

import java.util.Objects;

import network.RawResponse;

public class ApiException extends RuntimeException {

    public final int kind;

    /**
     * Message format is "HTTP <code> <message>", for example code 404 with message "Not Found"
     * gives "HTTP 404 Not Found"; a null result throws NullPointerException with "response ==
     * null" before the message is built.
     */
    public ApiException(HttpResult p) {
        super("HTTP " + Objects.requireNonNull(p, "response == null").raw.code + " " + p.raw.message);
        this.kind = 6;
        RawResponse rawResponse = p.raw;
        int i = rawResponse.code;
        String str = rawResponse.message;
    }

    /**
     * Throwable's constructors call this before the subclass body assigns kind, so during
     * construction kind is still 0 and the stack is captured; kind 18 skips capture only on later
     * explicit calls.
     */
    @Override
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            case 18:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public ApiException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.kind = 12;
    }

    // The kind is set before the super call so that fillInStackTrace already sees it.
    public ApiException(int i) {
        super();
        this.kind = i;
    }

    public ApiException(String str, int i) {
        super(str);
        this.kind = i;
    }

    public ApiException(Throwable th, int i) {
        super(th);
        this.kind = i;
    }

    public ApiException(String str, Throwable th, int i) {
        super(str, th);
        this.kind = i;
    }
}
