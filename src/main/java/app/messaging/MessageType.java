/*
 * Names kinds of push message, each tied to a fixed integer code that getCode returns for
 * encoding.
 */
package app.messaging;

public enum MessageType implements encoding.CodedValue {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
