/*
 * Names kinds of message event, each with a fixed integer code that getCode returns.
 */
package app.messaging;

public enum EventType implements encoding.CodedValue {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
