/*
 * Receives the crop pipeline's result as a String and finishes the crop popup. When imageCallbacks
 * is set, a non-null value goes to the stored BiConsumer together with the scale, while null shows
 * a short toast. The editor_cache directory is then emptied, and afterwards the popup is
 * dismissed.
 */
package app.editor.popup;

import android.content.Context;
import android.widget.Toast;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.io.File;
import java.util.function.BiConsumer;

import ads.PendingRecord;
import callback.ValueCallback;

public final class ImageInsertCallback implements ValueCallback {

    public final CropImagePopup dialog;
    public final float scale;

    public ImageInsertCallback(CropImagePopup dialog, float scale) {
        this.dialog = dialog;
        this.scale = scale;
    }

    @Override
    public final void accept(Object t) {
        String value = (String) t;
        final CropImagePopup dialog = this.dialog;

        PendingRecord callbacks = dialog.imageCallbacks;
        if (callbacks != null) {

            EditorBottomSheetTabImage targetView = (EditorBottomSheetTabImage) callbacks.owner;
            if (value != null) {
                if (callbacks.item != null) {
                    ((BiConsumer<String, Float>) callbacks.item).accept(value, scale);
                }
            } else {
                Toast.makeText(targetView.getContext().getApplicationContext(), 2131886515, Toast.LENGTH_SHORT).show();
            }

            // Clean up temporary files
            Context context = targetView.getContext();
            File tempDir = new File(context.getCacheDir(), "editor_cache");
            // If the cache directory is missing and cannot be created, a RuntimeException is
            // thrown and dismiss is not reached.
            if (!tempDir.exists() && !tempDir.mkdirs()) {
                throw new RuntimeException();
            }
            File[] files = tempDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only direct children are deleted; failed deletes are ignored, so a
                    // subdirectory that is not empty stays.
                    file.delete();
                }
            }
        }

        dialog.dismiss();
    }

}
