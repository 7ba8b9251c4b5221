/*
 * Static wrappers around Android 9 (API 28) calls for ImageDecoder, DisplayCutout,
 * PrecomputedText.Params and the window cutout mode. Callers must run them only on API 28 or
 * later, since those classes and constants are missing on older releases.
 */
package app.popup;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PopupCompat {

    public static void applyMemorySizePolicy(ImageDecoder decoder) {
        // Lets the decoder lower image precision to save memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setCutoutModeShortEdges(
        WindowManager.LayoutParams attrs) {

        // Lets the window extend into the cutout on the short screen edges in both orientations.
        attrs.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void castToImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void getSafeInsetBottomValue(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
