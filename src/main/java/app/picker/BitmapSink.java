/*
 * Callback that receives a loaded Bitmap; CallbackDispatcher implements it by setting its
 * ImageView payload.
 */
package app.picker;

import android.graphics.Bitmap;

public interface BitmapSink {
    void onBitmapLoaded(Bitmap bitmap);
}
