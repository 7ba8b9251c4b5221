package responses;

import com.google.gson.annotations.SerializedName;

/** A server answer whose payload sits under "data". */
public final class ApiEnvelope<T> {
    /**
     * Gson fills this by reflection; null when the answer lacks "data".
     */
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
