/*
 * Handles ActionSheet's two buttons: kind 0 dismisses, and any other kind deletes the note held in
 * the sheet's pendingRecord. To delete, it shows progress on the owning CloudHomeFragment and
 * builds a Single from DatabaseProvider.deleteNote that runs on the io scheduler. It then
 * subscribes a RecordObserver tagged delete, which wraps a chain of ResultConsumers leading back
 * to the fragment. The sheet closes right after subscribing, without waiting for the result.
 */
package app.dialog;

import ads.PendingRecord;
import app.cloud.ui.CloudHomeFragment;
import app.listener2.ResultConsumer;
import callbacks.RecordObserver;
import com.velvania.appnote.model.smodel.note.Note;
import app.services.NoteStore;
import app.database.DatabaseProvider;
import app.util.Preconditions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import observers.SubscribeConsumer;

import android.view.View;

import java.util.Objects;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class DeleteNoteListener implements View.OnClickListener {
    public final int kind;
    public final ActionSheet owner;

    public DeleteNoteListener(ActionSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ActionSheet sheet;
        switch (this.kind) {
            case 0:
                sheet = this.owner;
                sheet.dismiss();
                return;
            default:
                sheet = this.owner;
                // record.owner must be a CloudHomeFragment and record.item a Note, or the casts
                // below throw ClassCastException.
                PendingRecord record = sheet.pendingRecord;
                if (record != null) {
                    CloudHomeFragment fragment = (CloudHomeFragment) record.owner;
                    // Progress appears before the request is built; nothing in this method hides
                    // it again, so that is left to the result path.
                    Preconditions.showProgress(fragment.requireContext());
                    NoteStore store = fragment.presenter;
                    Note note = (Note) record.item;
                    String noteId = note.getId();
                    // Fragment-level consumer that keeps the deleted Note so the result can refer
                    // to it.
                    ResultConsumer onDeleted = new ResultConsumer(fragment, 4, note);
                    // subscribeOn(Schedulers.io()) moves the delete off the main thread; nothing
                    // runs until the subscribe call below.
                    Single request = DatabaseProvider.getInstance().deleteNote(NoteStore.getOptionalValue(), noteId).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    // Store-level consumer wrapping onDeleted, so the result passes through the
                    // store before reaching the fragment.
                    ResultConsumer consumer = new ResultConsumer(store, 8, onDeleted);
                    RecordObserver observer = new RecordObserver(store, consumer, "delete", null);
                    Objects.requireNonNull(observer, "observer is null");
                    // Subscribe on the main thread; unexpected failures are rethrown as NullPointerException.
                    try {
                        request.subscribe(new SubscribeConsumer(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                }
                // Dismisses straight after subscribing, so the sheet is gone before the delete
                // finishes; with a null record the tap only closes the sheet.
                sheet.dismiss();
        }
    }
}
