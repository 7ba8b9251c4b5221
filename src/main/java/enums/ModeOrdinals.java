package enums;

import drag.DragSelectionHandler;

/**
 * Position of a drag selection mode in its enum, as the long-press switch reads it.
 */
public final class ModeOrdinals {
    private ModeOrdinals() {
    }

    /**
     * The result follows the declaration order of Mode, so reordering its constants changes it.
     */
    public static int ordinal(DragSelectionHandler.Mode mode) {
        return mode.ordinal();
    }
}
