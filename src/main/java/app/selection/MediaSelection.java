package app.selection;

import java.util.ArrayList;
import java.util.List;

import app.config.PickerOption;
import app.picker.PickerStateListener;
import app.picker.TaggedConsumer;

/**
 * The state of one media picker: the albums loaded from the device (loadedItems, loaded once by
 * TaskCallable kind 2 while loadTask runs, pendingCallbacks waiting for them), the chosen media
 * (selectedItems) and the picker's option, reached through listener. kind is 4 for the picker's own
 * selection.
 */
public final class MediaSelection {
    public final int kind;
    public Object listener;
    public Object loadTask;
    public final ArrayList loadedItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();

    public MediaSelection(int kind) {
        this.kind = kind;
    }

    public PickerOption getConfig() {
        // Needs listener to be set and to return a PickerOption; otherwise this throws.
        return (PickerOption) ((PickerStateListener) listener).getPickerState();
    }

    public boolean isMultiSelect() {
        // With maxCount 1 or less, the picker is in single-pick mode.
        return getConfig().maxCount > 1;
    }

    public boolean isSelectionMode() {
        return isMultiSelect();
    }

    /**
     * null clears the selection; the list's order is kept.
     */
    public void setSelection(List items) {
        selectedItems.clear();
        if (items != null) {
            selectedItems.addAll(items);
        }
    }

    /** Adds the item while fewer than maxCount are chosen; true when it was added. */
    public boolean addItem(Object item) {
        // A duplicate, or any item once maxCount is reached, is refused without changing the
        // selection.
        if (!selectedItems.contains(item) && selectedItems.size() < getConfig().maxCount) {
            return selectedItems.add(item);
        }
        return false;
    }

    /** Hands the chosen items' Uris to the option's callbacks: all of them, or the first for a single pick. */
    public void deliverSelection() {
        // With no listener, nothing is delivered.
        PickerOption option = listener == null ? null : getConfig();
        if (option != null) {
            // Tag 1 delivers every chosen item and tag 2 delivers only the first, as chosen by the
            // multi-select mode.
            option.callbacks.forEach(new TaggedConsumer(this, isMultiSelect() ? 1 : 2));
        }
    }
}
