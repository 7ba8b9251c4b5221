package app.config;

import java.util.ArrayList;
import java.util.UUID;

/**
 * What a media picker is opened for: how many items may be chosen (minCount..maxCount, one for a
 * single pick), its theme, and the callbacks (UriCallbackWrapper) that get the chosen Uris. id keys
 * the option in SharedMaps while the picker is recreated.
 */
public final class PickerOption {
    /**
     * Each option gets a fresh random id, so each one keys its own SharedMaps entry.
     */
    public final String id = UUID.randomUUID().toString();
    public final int minCount;
    public final int maxCount;
    public PickerTheme theme = PickerTheme.DEFAULT;
    /**
     * Filled before the picker is shown; each added UriCallbackWrapper receives the chosen Uris.
     */
    public final ArrayList callbacks = new ArrayList();

    public PickerOption(int minCount, int maxCount) {
        this.minCount = minCount;
        this.maxCount = maxCount;
    }
}
