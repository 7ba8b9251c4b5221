package app.view.animation;

/**
 * Declaration order sets each segment's bit offset, so reordering or inserting constants moves
 * every later field.
 */
public enum FlagSegment
{
    TYPE(1),
    STYLE(4),
    DIRECTION(3),
    OVERLAY(1);

    /**
     * How many total bits the field needs.
     */
    public final int bitCount;
    /**
     * Mask value of this flag element.
     */
    public final int mask;
    /**
     * Where this segment starts in the 32-bit integer.
     */
    public int bitOffset;

    FlagSegment(int bitCount) {
        if (bitCount > 31) {
            throw new IllegalArgumentException("totalBit cannot exceed 31.");
        }
        this.bitCount = bitCount;
        // For bitCount 4 the mask is 15 (binary 1111).
        this.mask = (1 << bitCount) - 1;
    }

    static {
        // Runs after all constants are built, giving offsets 0, 1, 5 and 8 for the current widths.
        int currentOffset = 0;
        for (FlagSegment field : values()) {
            field.bitOffset = currentOffset;
            currentOffset += field.bitCount;
        }
        // Keeping the total within 31 bits leaves the sign bit free for packed values.
        if (currentOffset > 31) { // 31 for safe signed integers
            throw new IllegalArgumentException("The sum of totalBit must not exceed 31.");
        }
    }
}
