package app.view.animation;

/**
 * Values decoded from a packed flag integer.
 */
public final class LayoutFlags
{
    public int typeValue;

    public int styleValue;

    public int directionValue;

    public int overlayValue;

    /**
     * Decodes properties using the {@link FlagSegment} layout.
     */
    public static LayoutFlags fromFlags(int flags)
    {
        // The sign of the flags is ignored.
        int absoluteFlags = Math.abs(flags);
        LayoutFlags props = new LayoutFlags();
        props.typeValue = (absoluteFlags >> FlagSegment.TYPE.bitOffset) & FlagSegment.TYPE.mask;
        props.styleValue = (absoluteFlags >> FlagSegment.STYLE.bitOffset) & FlagSegment.STYLE.mask;
        props.directionValue = (absoluteFlags >> FlagSegment.DIRECTION.bitOffset) & FlagSegment.DIRECTION.mask;
        // Overlay is normalized to 0 or 1. With TYPE at bit 0, STYLE at 1, DIRECTION at 5 and
        // OVERLAY at 8, flags 256 give overlayValue 1.
        props.overlayValue = ((absoluteFlags >> FlagSegment.OVERLAY.bitOffset) & FlagSegment.OVERLAY.mask) != 0 ? 1 : 0;
        return props;
    }
}
