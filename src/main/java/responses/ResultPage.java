package responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of a list: its items sit under "data". */
public final class ResultPage<T> {
    /**
     * Null, not empty, when the answer has no "data" array.
     */
    @SerializedName("data")
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
