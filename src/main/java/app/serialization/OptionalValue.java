/*
 * Immutable, serializable bundle of optional property metadata: a three-state Boolean flag,
 * description, index, default value, a LockHolder handler and two NullModes. The of factory reuses
 * three shared instances when only the flag is given, and withHandler returns a copy that differs
 * only in handler; the handler field is transient, so it reads back as null after Java
 * deserialization.
 */
package app.serialization;

import java.io.Serializable;

import annotations.NullMode;

public final class OptionalValue implements Serializable {
    public final Boolean flag;

    public final String description;
    public final Integer index;

    public final String defaultValue;
    public final transient LockHolder handler;
    public final NullMode nullMode;

    public final NullMode contentNullMode;

    public static final OptionalValue FALSE_INSTANCE = new OptionalValue(Boolean.FALSE, (String) null, (Integer) null, (String) null, (LockHolder) null, (NullMode) null, (NullMode) null);

    public static final OptionalValue TRUE_INSTANCE = new OptionalValue(Boolean.TRUE, (String) null, (Integer) null, (String) null, (LockHolder) null, (NullMode) null, (NullMode) null);

    public static final OptionalValue EMPTY = new OptionalValue((Boolean) null, (String) null, (Integer) null, (String) null, (LockHolder) null, (NullMode) null, (NullMode) null);

    public OptionalValue(Boolean bool, String str, Integer num, String str2, LockHolder handler, NullMode nullMode, NullMode contentNullMode) {
        this.flag = bool;
        this.description = str;
        this.index = num;
        // An empty default value is stored as null, so "" and null can't be told apart afterwards.
        if (str2 == null || str2.isEmpty()) {
            str2 = null;
        }
        this.defaultValue = str2;
        this.handler = handler;
        this.nullMode = nullMode;
        this.contentNullMode = contentNullMode;
    }

    /**
     * Returns EMPTY, TRUE_INSTANCE or FALSE_INSTANCE only when the other three arguments are null;
     * of(TRUE, null, null, "") still builds a new object, though its defaultValue ends up null
     * too.
     */
    public static OptionalValue of(Boolean bool, String str, Integer num, String str2) {
        if (str == null && num == null && str2 == null) {
            return bool == null ? EMPTY : bool.booleanValue() ? TRUE_INSTANCE : FALSE_INSTANCE;
        }
        return new OptionalValue(bool, str, num, str2, (LockHolder) null, (NullMode) null, (NullMode) null);
    }

    public final OptionalValue withHandler(LockHolder handler) {
        return new OptionalValue(this.flag, this.description, this.index, this.defaultValue, handler, this.nullMode, this.contentNullMode);
    }
}
