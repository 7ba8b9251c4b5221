/*
 * Runs one of four background jobs, chosen by kind, on a source object. Kind 0 sends a changed
 * config snapshot to an ad state's sink, kind 1 wraps a failure in a LottieResult, and kind 2
 * delegates to a ValueSource. Any other kind reads stored config values from a file. Kind 0 copies
 * the snapshot only while its store is marked, and it clears the mark under the update's lock, so
 * one marked change is copied once. The file read locks the ConfigFile object, the same object the
 * write in TaskCallable locks.
 */
package app.tasks;

import updates.PendingUpdate;

import ads.AdState;

import lottie.LottieFailure;
import lottie.LottieResult;

import config.ValueSource;

import storage.ConfigFile;
import storage.ConfigValues;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoaderTask implements Callable {
    /**
     * Picks the branch in call; any value other than 0, 1 and 2 falls through to the file read.
     */
    public final int kind;

    public final Object source;

    public LoaderTask(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        ConfigValues values;
        switch (this.kind) {
            case 0:
                PendingUpdate pendingUpdate = (PendingUpdate) this.source;
                ((AtomicReference) pendingUpdate.pending).set(null);
                Map map = null;
                synchronized (pendingUpdate) {
                    // only copy the values when they changed, then clear the mark
                    if (((AtomicMarkableReference) pendingUpdate.store).isMarked()) {
                        ConfigSnapshot configSnapshot = (ConfigSnapshot) ((AtomicMarkableReference) pendingUpdate.store).getReference();
                        synchronized (configSnapshot) {
                            // The copy is made under the snapshot's own lock and wrapped
                            // read-only, so the sink gets a fixed map even if the snapshot changes
                            // afterwards.
                            map = Collections.unmodifiableMap(new HashMap(configSnapshot.values));
                        }
                        ((AtomicMarkableReference) pendingUpdate.store).set((ConfigSnapshot) ((AtomicMarkableReference) pendingUpdate.store).getReference(), false);
                    }
                }
                // No mark was set, so nothing is delivered and the task returns null.
                if (map == null) {
                    return null;
                }
                AdState adState = (AdState) pendingUpdate.adState;
                ((ResultSink) adState.sink).deliver((String) adState.name, map, pendingUpdate.version);
                return null;
            case 1:
                return new LottieResult((LottieFailure) this.source);
            case 2:
                return ((ValueSource) this.source).load();
            default:
                ConfigFile configFile = (ConfigFile) this.source;
                synchronized (configFile) {
                    FileInputStream inputStream = null;
                    try {
                        inputStream = configFile.context.openFileInput(configFile.fileName);
                        // The buffer is sized from available(), and the whole content is decoded
                        // as UTF-8 before it is parsed as JSON.
                        byte[] bytes = new byte[inputStream.available()];
                        inputStream.read(bytes, 0, bytes.length);
                        values = ConfigValues.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException ignored) {
                        // a missing or malformed file means no stored values
                        values = null;
                    } finally {
                        // IOExceptions other than a missing file still propagate, but only after
                        // the stream is closed here.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                }
                // Null when the file is absent or its text is not valid JSON.
                return values;
        }
    }
}
