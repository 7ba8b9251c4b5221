package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import app.media.Media;
import callback.ValueCallback;

/**
 * A media picker image load. kind 4: stops a running load (cancels its signal). kind 6: the
 * thumbnail of an image or video below API 29, from MediaStore's thumbnails, handed to the callback
 * (null when there is none).
 */
public final class MediaTask implements Runnable {
    public final CancellationSignal signal;
    public final Context context;
    public final Media item;
    public final ValueCallback callback;
    public final int kind;

    /**
     * Meant for kind 4 only: callback stays null, so any other kind would fail at callback.accept.
     */
    public MediaTask(CancellationSignal signal, Context context, Media item, int kind) {
        this.signal = signal;
        this.context = context;
        this.item = item;
        this.callback = null;
        this.kind = kind;
    }

    public MediaTask(Context context, Media item, ValueCallback callback, int kind) {
        this.signal = null;
        this.context = context;
        this.item = item;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Cancelling hands nothing to a callback.
        if (kind == 4) {
            if (signal != null) {
                signal.cancel();
            }
            return;
        }
        Bitmap thumbnail = null;
        try {
            // Looks the thumbnail up by MediaStore id; this can block while the thumbnail is made,
            // so it belongs off the main thread.
            thumbnail = item.isVideo()
                    ? MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), item.id, MediaStore.Video.Thumbnails.MINI_KIND, null)
                    : MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), item.id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception ignored) {
            // Any failure becomes null, so the callback always runs exactly once.
            thumbnail = null;
        }
        callback.accept(thumbnail);
    }
}
