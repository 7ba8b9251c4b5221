/*
 * Serves as many single-method callbacks at once: each interface method casts the Object payload
 * to the type it expects. In the methods that switch, the kind also picks the branch. Branches
 * cover cursor and bitmap mapping, database clean-up inside transactions, a category-name dialog,
 * an ImageView bitmap sink, task completion and response parsing, and a recording popup's state
 * and errors. Because the payload is untyped, pairing a kind or method with the wrong payload type
 * fails with a ClassCastException only when the callback fires.
 */
package app.picker;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.internal.E_2;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.NoteActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import m5.A_2;

import u5.F_2;
import u5.G_2;

import app.notes.NoteUtils;
import app.data.NoteRepository;
import app.ui.binding.ToolbarEditorBinding;
import app.dialog.SheetDialog;
import app.dialog.InputCallback;
import app.listener2.ThemeSelectCallback;
import app.offline.ContentStore;
import app.tasks.TaskCallable;
import io.reactivex.rxjava3.core.Single;

// Shared callback object; `kind` selects which behaviour runs for the given payload.
public final class CallbackDispatcher implements BitmapSink, E5.i_2, InputCallback, i3.b, h3.h_2, P3.b, P3.e_2, P3.i_2, io.reactivex.rxjava3.functions.Function, X2.e_2, ads.Callback, audio.RecordStateListener {
    /**
     * Read only by apply, d and onComplete; the other methods ignore it and depend on the payload
     * type alone.
     */
    public final int kind;
    /**
     * Target of every branch; each method casts it to its own expected type.
     */
    public final Object payload;

    /**
     * Kind 17 has no case in apply, d or onComplete, so an instance built this way takes the
     * default branch in each.
     */
    public CallbackDispatcher() {
        this.kind = 17;
        this.payload = n8.k_2.b;
    }

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Kind 10 is the row handler created in d() kind 7. Column 0 is COUNT(*) and column 1
            // is transport_name, so each transport's number of expiring events is passed to the
            // store with MESSAGE_TOO_OLD.
            case 10: {
                Cursor cursor = (Cursor) obj;
                h3.j_2 store = (h3.j_2) this.payload;
                store.getClass();
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.x(count, d3.c_2.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            }
            // Kind 21 returns a lazy Single: the TaskCallable runs only when the caller
            // subscribes.
            case 21: {
                Bitmap bitmap = (Bitmap) obj;
                ContentStore contentStore = (ContentStore) this.payload;
                contentStore.getClass();
                TaskCallable backgroundTask = new TaskCallable(contentStore, 6, bitmap);
                return Single.fromCallable(backgroundTask);
            }
            // Any other kind encodes the payload event to a string, logs it at debug level and
            // returns its bytes; the null checks throw if encoding or byte conversion yields null.
            default: {
                F_2 event = (F_2) obj;
                ((com.google.gson.internal.e_2) this.payload).getClass();
                String encoded = G_2.b.b(event);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                byte[] bytes = encoded.getBytes(b8.a_2.a);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }

    /**
     * Sets the payload AtomicBoolean; nothing here resets it, so once set it stays true.
     */
    @Override
    public void onBlocked() {
        ((AtomicBoolean) this.payload).set(true);
    }

    /**
     * Rejects a name the category list already contains with a short toast (duration 0). Otherwise
     * it stores the name and, if the dialog has a listener, shows it in the editor's title and
     * saves it as that note's category. The dialog is dismissed in both cases.
     */
    @Override
    public void onSubmit(String s) {
        SheetDialog categoryDialog = (SheetDialog) this.payload;
        categoryDialog.getClass();
        if (NoteUtils.getCategories().contains(s)) {
            Toast.makeText(App.instance, "Category is exists", 0).show();
        } else {
            NoteUtils.addCategory(s);
            ThemeSelectCallback categoryListener = categoryDialog.listener;
            if (categoryListener != null) {
                NoteActivity activity = categoryListener.activity;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.titleText.setText(s);
                activity.repository.getClass();
                NoteRepository.updateField(categoryListener.noteId, "category", s);
            }
        }
        categoryDialog.dismiss();
    }

    /**
     * Each database branch works inside a transaction; setTransactionSuccessful is reached only if
     * no statement throws, so endTransaction in finally rolls all of it back on failure.
     */
    @Override
    public Object d() {
        switch (this.kind) {
            // Kind 6 passes every log_event_dropped row to h3.j_2.O together with a Z6.c_2 built
            // from the store, a fresh map and a builder, and returns what that produces.
            case 6: {
                h3.j_2 store = (h3.j_2) this.payload;
                store.getClass();
                m5.q_2 builder = new m5.q_2(10);
                HashMap map = new HashMap();
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                try {
                    d3.a_2 metrics = (d3.a_2) h3.j_2.O(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new Z6.c_2(store, map, builder, 4));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            case 7: {
                h3.j_2 store = (h3.j_2) this.payload;
                // Example: if store.b.a() gives 1,000,000 and store.d.d is 600,000, the cutoff is
                // 400,000, and only rows with timestamp_ms below 400,000 are counted and deleted.
                long cutoff = store.b.a() - store.d.d;
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting runs before the delete, in the same transaction and with the same
                    // condition, so the counts reported through kind 10 match the rows removed
                    // next.
                    h3.j_2.O(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new CallbackDispatcher(store, 10));
                    int delete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                    // The number of deleted rows, boxed as an Integer.
                    return delete;
                } finally {
                    database.endTransaction();
                }
            }
            case 8: {
                h3.j_2 store = (h3.j_2) ((g3.i_2) this.payload).i;
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Clearing the dropped-event rows and stamping last_metrics_upload_ms with the
                    // value from store.b.a() commit together or not at all.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                g3.j_2 uploader = (g3.j_2) this.payload;
                for (a3.j_2 transportContext : (Iterable<a3.j_2>) ((h3.j_2) uploader.b).i(new d7.b(7))) {
                    uploader.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ((ImageView) this.payload).setImageBitmap(bitmap);
    }

    @Override
    public P3.r_2 m(Object obj) {
        return o7.a_2.k((q5.g_2) this.payload);
    }

    /**
     * The task argument is ignored. Every kind other than 13 and 14 cancels the ScheduledFuture
     * payload with mayInterruptIfRunning false, so a run already in progress is allowed to finish.
     */
    @Override
    public void onComplete(P3.j_2 task) {
        switch (this.kind) {
            case 13:
                m5.y_2.b((Intent) this.payload);
                return;
            case 14:
                ((A_2) this.payload).b.d(null);
                return;
            default:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
        }
    }

    /**
     * Reads the finished task's value under its lock. Cancellation throws CancellationException,
     * an IOException failure is rethrown as itself, and any other failure is wrapped in P3.h_2.
     * The resulting Bundle is then checked for registration_id, unregistered and error, in that
     * order.
     */
    @Override
    public Object then(P3.j_2 task) throws IOException {
        ((E5.p_2) this.payload).getClass();
        P3.r_2 result = (P3.r_2) task;
        Object value;
        synchronized (result.a) {
            E_2.k("Task is not yet complete", result.c);
            if (result.d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(result.f)) {
                throw IOException.class.cast(result.f);
            }
            Exception failure = result.f;
            if (failure != null) {
                throw new P3.h_2(failure);
            }
            value = result.e;
        }
        Bundle bundle = (Bundle) value;
        // A missing bundle is reported as the service being unavailable.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Returns the first non-null of registration_id and unregistered; for example, a bundle
        // holding only unregistered returns that value.
        String response = bundle.getString("registration_id");
        if (response == null) {
            response = bundle.getString("unregistered");
            if (response == null) {
                String error = bundle.getString("error");
                // An error of RST becomes INSTANCE_ID_RESET and any other error text becomes the
                // exception message as is. A bundle with none of the three keys logs a warning
                // with a stack trace and fails as SERVICE_NOT_AVAILABLE.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return response;
    }

    /**
     * kind 20: the recorder's state for the recording popup (payload): 1 idle, 2 recording, 3 paused,
     * 4 stopped, 5 finished. The record button reads record, pause or resume; finishing is possible
     * while recording or paused; the level view draws while recording.
     */
    @Override
    public void onStateChanged(int state) {
        app.editor.popup.RecordPopup popup = (app.editor.popup.RecordPopup) this.payload;
        ui.binding.RecordToolbarBinding binding = (ui.binding.RecordToolbarBinding) popup.binding;
        // This static flag is true only in state 2; every other state clears it.
        record.RecordFlags.recordViewVisible = state == 2;
        // Example: state 3 shows Resume, keeps pauseButton enabled and sets the title to Paused,
        // while states 1, 4 and 5 show Record, disable pauseButton and clear the title.
        binding.saveButton.setText(state == 2 ? "Pause" : state == 3 ? "Resume" : "Record");
        binding.pauseButton.setEnabled(state == 2 || state == 3);
        binding.titleText.setText(state == 2 ? "Recording" : state == 3 ? "Paused" : "");
    }

    @Override
    public void onError(String error) {
        app.editor.popup.RecordPopup popup = (app.editor.popup.RecordPopup) this.payload;
        // The toast uses the application context, which stays valid independently of the popup
        // dismissed on the next line.
        Toast.makeText(popup.getContentView().getContext().getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        popup.dismiss();
    }
}
