package crop;

/**
 * The crop frame's shapes: FREE (any rectangle), CIRCLE and SQUARE (1:1), and fixed width:height
 * ratios. ratioX/ratioY are 0 for FREE.
 */
public enum CropShape {
    FREE(0, 0),
    /**
     * CIRCLE and SQUARE have the same ratio; tell them apart by constant, not by ratioX/ratioY.
     */
    CIRCLE(1, 1),
    SQUARE(1, 1),
    RATIO_4_3(4, 3),
    RATIO_3_4(3, 4),
    RATIO_16_9(16, 9),
    RATIO_9_16(9, 16);

    public final int ratioX;
    public final int ratioY;

    CropShape(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
