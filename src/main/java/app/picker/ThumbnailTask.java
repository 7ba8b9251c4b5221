/*
 * Runnable that does one of three background jobs chosen by mode and reports the result through a
 * callback. Mode 0 loads a square MediaStore thumbnail, and mode 1 decodes an image file and
 * scales it to three quarters of the screen width. Both hand the callback a Bitmap or null. Other
 * modes schedule an event through a named backend and report null or the exception. The Object
 * fields are cast per mode, so constructor arguments must match the mode that runs.
 */
package app.picker;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.util.Size;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import app.config.PickerUtils;
import app.listener2.ResultConsumer;
import app.media.Media;
import callback.ValueCallback;
import app.onboarding.EventDispatchTask;

public final class ThumbnailTask implements Runnable {
    /**
     * The meaning of each Object field depends on mode; run casts them to the types used in each
     * case.
     */
    public final Object callback;
    public final Object context;
    public final Object payload;
    public final Object signal;
    public final int mode;

    /**
     * Shortcut for mode 1, the full-size image decode that reports to a ResultConsumer.
     */
    public ThumbnailTask(Media item, CancellationSignal cancellationSignal, Context context, ResultConsumer consumer) {
        this.mode = 1;
        this.payload = item;
        this.signal = cancellationSignal;
        this.context = context;
        this.callback = consumer;
    }

    public ThumbnailTask(Object context, Object payload, Object signal, Object callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
        this.signal = signal;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.context;
                Media item = (Media) this.payload;
                ValueCallback consumer = (ValueCallback) this.callback;
                AtomicReference atomicReference = new AtomicReference();
                // The inner catch turns any Exception into a null result. The outer catch still
                // reports the stored value before rethrowing an Error, so the callback is called
                // once on every path.
                try {
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // The edge is a third of the screen width, capped at 512: a 1080 px screen
                        // asks for 360×360, a 1440 px one for 480 and a 1600 px one for 512.
                        int min = Math.min(PickerUtils.screenWidth(context) / 3, 512);
                        boolean isVideo = item.isVideo();
                        CancellationSignal signal = (CancellationSignal) this.signal;
                        if (isVideo) {
                            atomicReference.set(contentResolver.loadThumbnail(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.id), new Size(min, min), signal));
                        } else {
                            atomicReference.set(contentResolver.loadThumbnail(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id), new Size(min, min), signal));
                        }
                    } catch (Exception ignored) {
                        atomicReference.set(null);
                    }
                } catch (Throwable failure) {
                    consumer.accept(atomicReference.get());
                    throw failure;
                }
                consumer.accept(atomicReference.get());
                return;
            case 1:
                Media fullItem = (Media) this.payload;
                Context context2 = (Context) this.context;
                ValueCallback consumer2 = (ValueCallback) this.callback;
                AtomicReference atomicReference2 = new AtomicReference();
                try {
                    try {
                        if (fullItem.isVideo()) {
                            // This is caught below, so a video yields a null bitmap.
                            throw new UnsupportedOperationException("Video thumb full screen not support!");
                        }
                        CancellationSignal signal2 = (CancellationSignal) this.signal;
                        if (signal2 != null) {
                            // Cancellation is checked before and after the blocking decode; a
                            // cancel raises OperationCanceledException and also ends in null.
                            signal2.throwIfCanceled();
                        }
                        // Decodes at full resolution; null for a missing or unreadable file, which
                        // skips scaling.
                        Bitmap decodeFile = BitmapFactory.decodeFile(fullItem.path);
                        if (signal2 != null) {
                            signal2.throwIfCanceled();
                        }
                        Bitmap bitmap = null;
                        if (decodeFile != null) {
                            int screenWidth = PickerUtils.screenWidth(context2);
                            int width = decodeFile.getWidth();
                            int height = decodeFile.getHeight();
                            // Scale to three quarters of the screen width, keeping the aspect ratio
                            int targetWidth = (screenWidth * 3) / 4;
                            // On a 1080 px screen, a 4000×3000 photo becomes 810×607, with the
                            // height rounded down by integer division.
                            bitmap = Bitmap.createScaledBitmap(decodeFile, targetWidth, (targetWidth * height) / width, true);
                            // createScaledBitmap may return the source itself when the size
                            // already matches, so the original is recycled only when it differs.
                            if (bitmap != decodeFile) {
                                decodeFile.recycle();
                            }
                        }
                        atomicReference2.set(bitmap);
                    } catch (Exception ignored) {
                        atomicReference2.set(null);
                    }
                } catch (Throwable failure) {
                    consumer2.accept(atomicReference2.get());
                    throw failure;
                }
                consumer2.accept(atomicReference2.get());
                return;
            default:
                // Other modes read payload, signal, callback and context as request, result
                // callback, event and scheduler.
                a3.j_2 request = (a3.j_2) this.payload;
                X2.g_2 scheduleCallback = (X2.g_2) this.signal;
                a3.i_2 event = (a3.i_2) this.callback;
                f3.a_2 scheduler = (f3.a_2) this.context;
                scheduler.getClass();
                Logger logger = f3.a_2.f;
                try {
                    // The backend is looked up by request.a; a null means it is not registered,
                    // and the callback receives an IllegalArgumentException.
                    b3.f_2 backend = scheduler.c.a(request.a);
                    if (backend == null) {
                        String str = "Transport backend '" + request.a + "' is not registered";
                        logger.warning(str);
                        scheduleCallback.a(new IllegalArgumentException(str));
                    } else {
                        // Otherwise the event goes through the backend, the resulting
                        // EventDispatchTask is handed to the scheduler's guard, and the callback
                        // gets null.
                        a3.i_2 decorated = ((Y2.c_2) backend).a(event);
                        i3.c_2 guard = scheduler.e;
                        EventDispatchTask task = new EventDispatchTask(scheduler, request, decorated, 1);
                        ((h3.j_2) guard).D(task);
                        scheduleCallback.a(null);
                    }
                    return;
                } catch (Exception e) {
                    // Any Exception during scheduling is logged and passed to the callback instead
                    // of propagating.
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.a(e);
                    return;
                }
        }
    }
}
