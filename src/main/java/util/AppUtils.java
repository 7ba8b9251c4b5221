package util;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

/** Small helpers of the editor: dp to pixels, and new files for pictures the editor receives. */
public final class AppUtils {
    public static int dpToPx(float dp) {
        // Uses system density, e.g. 8dp at density 2.75 rounds to 22px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Creates an empty file with the given extension in the editor's cache (cache/editor_cache,
     * emptied after each insert), e.g. for the camera to write its picture into.
     */
    public static File createFile(Context context, String extension) {
        File dir = new File(context.getCacheDir(), "editor_cache");
        // Checked first because mkdirs returns false when the folder already exists.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
        try {
            // Returns false when the name exists; the existing file is then returned.
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create " + file, e);
        }
        return file;
    }
}
