package app.note.model;

import kotlin.Result.Failure;

import java.io.Serializable;

public abstract class ThrowableUnwrapper implements Serializable
{
    /**
     * Returns the exception held by a failed result, or null for anything else.
     */
    public static Throwable unwrapThrowable(Object object) {
        // Returns null for null input and for non-failure values alike.
        return object instanceof Failure ? ((Failure) object).exception : null;
    }
}
