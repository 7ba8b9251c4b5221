package app.config;

/** A style resource the media picker's screens are themed with. */
public final class PickerTheme {
    /**
     * Used by every PickerOption that sets no theme of its own.
     */
    public static final PickerTheme DEFAULT = new PickerTheme(android.R.style.Theme_Material_Light_NoActionBar);

    public final int styleRes;

    public PickerTheme(int styleRes) {
        this.styleRes = styleRes;
    }
}
