package m6;

import textsize.TextSizeOption;

/**
 * One entry of the editor's font-size table as App fills it: the same TextSizeOption that the page's
 * size list and the text tab's size buttons read (size = the 1..7 index, scale = 1.0 for the base).
 */
public final class AdRatio extends TextSizeOption {
    public AdRatio(int size, float value) {
        super(size, value);
    }
}
