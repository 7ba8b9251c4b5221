/*
 * Names client platforms, each paired with a fixed integer code that getCode returns.
 */
package app.messaging;

public enum Platform implements encoding.CodedValue {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    Platform(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
