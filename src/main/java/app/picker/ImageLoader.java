/*
 * Loads one media item's bitmap at a time for a target. A key built from the item id and the
 * fullSize flag is looked up first in a shared bitmap cache. On a miss a decode runnable is posted
 * to one of a small pool of shared looper threads. The cache, reference counts, queue pool and
 * round-robin index are static and so shared by every loader. Each instance keeps its own current
 * key, task, pending runnable and queue. Changing or clearing the item releases the old key and
 * hands null to the target.
 */
package app.picker;

import ads.EventConsumer;
import ads.ViewActionConsumer;
import ads2.RunnableTask;
import app.worker.LooperThread;
import app.listener2.ResultConsumer;
import app.media.Media;
import app.tasks.MediaTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

public final class ImageLoader {

    public static final BitmapRecycler bitmapCache = new BitmapRecycler(45, 0);
    /**
     * Maps a key to how many loaders hold it; release removes an entry when its count reaches
     * zero.
     */
    public static final HashMap refCounts = new HashMap();
    public static final ArrayList queuePool = new ArrayList();
    /**
     * Round-robin cursor into queuePool, shared by all loaders once the pool is full.
     */
    public static int queueIndex;
    public Media source;
    public String cacheKey;
    public BitmapSink target;
    public final Context context;
    public final boolean fullSize;
    public MediaTask task;
    public Runnable pendingRunnable;
    public LooperThread handler;
    public final RunnableTask cancelCallback = new RunnableTask(this, 15);
    public ImageLoader(Context context, boolean fullSize) {
        // The application context is kept so a long-lived loader does not retain an activity.
        this.context = context.getApplicationContext();
        this.fullSize = fullSize;
    }

    // Decrements the reference count of the key and drops it once it reaches zero.
    public static void release(String key) {
        if (key == null) {
            return;
        }
        HashMap refCounts = ImageLoader.refCounts;
        Integer prevCount = (Integer) refCounts.get(key);

        // Keys without a count are ignored, so the count never goes below zero; a count of 2
        // becomes 1, and a count of 1 removes the entry.
        if (prevCount != null) {
            int count = prevCount - 1;
            Integer integer;
            integer = count;
            if (count <= 0) {
                refCounts.remove(key);
            } else {
                refCounts.put(key, integer);
            }
        }
    }

    // Up to four shared queues are created, after that they are handed out in turn.
    public final LooperThread obtainQueue() {
        // Once assigned, an instance keeps its queue, so its runnables run in order on one thread.
        LooperThread existingHandler = this.handler;
        if (existingHandler != null) {
            return existingHandler;
        }
        ArrayList queuePool = ImageLoader.queuePool;
        if (queuePool.size() < 4) {
            queuePool.add(this.handler = new LooperThread("gallery_load_" + queuePool.size()));
        } else {
            // The cursor advances before use: with four queues and index 0, later loaders get
            // queues 1, 2, 3, then 0.
            this.handler = (LooperThread) queuePool.get(queueIndex = (queueIndex + 1) % queuePool.size());
        }
        return this.handler;
    }

    public final void loadImage(Media item) {
        // A null item clears the loader: the held key is released and the target is told there is
        // no bitmap.
        if (item == null) {
            String prevKey = cacheKey;
            if (prevKey != null) {
                release(prevKey);
                cacheKey = null;
            }
            BitmapSink prevTarget = this.target;
            if (prevTarget != null) {
                prevTarget.onBitmapLoaded(null);
            }
            return;
        }
        // For example, id 42 with fullSize true gives "42_fs_true", so full-size and thumbnail
        // images of one item are cached apart.
        String key = item.id + "_fs_" + this.fullSize;
        // Asking again for the key already held does nothing, so there is no reload and no second
        // count for the same key.
        if (TextUtils.equals(key, cacheKey)) {
            return;
        }
        String prevKey2 = cacheKey;
        if (prevKey2 != null) {
            release(prevKey2);
            cacheKey = null;
        }
        BitmapSink prevTarget2 = this.target;
        if (prevTarget2 != null) {
            prevTarget2.onBitmapLoaded(null);
        }
        this.cacheKey = key;

        Bitmap cachedBitmap;
        if (key == null) {
            cachedBitmap = null;
        } else {
            cachedBitmap = (Bitmap) bitmapCache.get(key);
            if (cachedBitmap != null) {
                refCounts.compute(key, new IntCombiner(0));
            }
        }
        // A cache hit is delivered to the target at once, and no task is created or posted.
        if (cachedBitmap != null) {
            BitmapSink target = this.target;
            if (target != null) {
                target.onBitmapLoaded(cachedBitmap);
                return;
            }
            return;
        }

        // Any earlier task, and any earlier runnable together with this loader's queue, are passed
        // to their consumers before being replaced.
        Optional.ofNullable(this.task).ifPresent(new ViewActionConsumer(26));
        Optional pendingRunnableOpt = Optional.ofNullable(this.pendingRunnable);
        LooperThread queue = obtainQueue();
        Objects.requireNonNull(queue);
        pendingRunnableOpt.ifPresent(new EventConsumer(queue, 8));

        // The result consumer is built with this loader and the key that was requested.
        ResultConsumer resultConsumer = new ResultConsumer(this, 3, key);

        // Full-size loads and loads on API 29 or higher share a CancellationSignal between task
        // and runnable; older versions build the task without one.
        if (this.fullSize) {
            CancellationSignal cancellationSignal = new CancellationSignal();
            Context context = this.context;
            this.task = new MediaTask(cancellationSignal, context, item, 4);
            this.pendingRunnable = new ThumbnailTask(item, cancellationSignal, context, resultConsumer);
        } else if (Build.VERSION.SDK_INT >= 29) {
            CancellationSignal cancellationSignal = new CancellationSignal();
            Context context = this.context;
            this.task = new MediaTask(cancellationSignal, context, item, 4);
            this.pendingRunnable = new ThumbnailTask(context, item, cancellationSignal, resultConsumer, 0);
        } else {
            Context context = this.context;
            this.task = new MediaTask(null, context, item, 4);
            this.pendingRunnable = new MediaTask(context, item, resultConsumer, 6);
        }

        LooperThread loader = obtainQueue();
        Runnable runnable = this.pendingRunnable;
        loader.getClass();
        SystemClock.elapsedRealtime();
        try {
            // Blocks the caller until the looper thread's handler is ready; if the wait fails, the
            // error is logged and the post still goes ahead.
            loader.readyLatch.await();
        } catch (Exception e) {
            Log.e("DispatchQueue", "postRunnable: ", e);
        }
        loader.handler.post(runnable);
    }
}
