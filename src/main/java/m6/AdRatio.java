package m6;

import textsize.TextSizeOption;

/**
 * One entry of the editor's font-size table, under the name App gives it: the editor reads the
 * table's entries as TextSizeOption (size the 1..7 index the page's setFontSize takes, scale the
 * scale that size applies, 1.0 for the base size).
 */
public final class AdRatio extends TextSizeOption {
    /**
     * It only forwards to TextSizeOption and adds no state of its own.
     */
    public AdRatio(int size, float value) {
        super(size, value);
    }
}
