package models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The server's error body: {"message": "...", "errors": {"field": ["first problem", ...]}}.
 */
public final class ErrorInfo {
    /**
     * Either field may be absent from the body, and it then stays null.
     */
    @SerializedName("message")
    public String message;

    @SerializedName("errors")
    public Map<String, List<String>> errors;

    public String getMessage() {
        return message;
    }

    /**
     * A null map and an empty map both mean no field errors.
     */
    public boolean hasFieldErrors() {
        return errors != null && !errors.isEmpty();
    }

    public boolean hasError(String field) {
        return getError(field) != null;
    }

    /** The first message for the field, or null. */
    public String getError(String field) {
        List<String> list = errors == null ? null : errors.get(field);
        // Only the first message is returned, and an empty list counts as no error.
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
