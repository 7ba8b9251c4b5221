package j6;

import android.content.Context;
import android.util.Log;

import app.support.core.AdHolder;

import font.FontResolver;

import java.util.Map;
import java.util.TreeMap;

import k6.AdConfig;

/**
 * Loads the editor's fonts: start() asks every source of the config on a background thread and
 * puts each font it resolves into the registry's font-family table (the first source to name a
 * font wins), under that table's lock.
 */
public final class AdLoader {
    public final AdHolder holder;
    public final AdConfig config;
    public final Context context;

    public AdLoader(AdHolder holder, AdConfig config, Context context) {
        this.holder = holder;
        this.config = config;
        this.context = context;
    }

    public void start() {
        // This runs off the calling thread, and as a daemon it does not keep the process alive.
        Thread thread = new Thread(this::load, "FontLoader");
        thread.setDaemon(true);
        thread.start();
    }

    public void load() {
        // holder.primary must be a TreeMap; anyone else who reads it must lock on the same map.
        TreeMap families = (TreeMap) holder.primary;
        for (FontResolver resolver : config.resolvers) {
            Map fonts;
            try {
                fonts = resolver.resolve(context);
            } catch (Exception e) {
                // A failing source is logged and skipped, and later sources still run.
                Log.e("FontResolvers", "Font source failed: " + resolver, e);
                continue;
            }
            // The lock is taken per source, not for the whole load, so readers are not blocked
            // while a source resolves.
            synchronized (families) {
                for (Object entry : fonts.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    // TreeMap needs the keys to be mutually comparable, and a null key throws.
                    if (!families.containsKey(e.getKey())) families.put(e.getKey(), e.getValue());
                }
            }
        }
    }
}
