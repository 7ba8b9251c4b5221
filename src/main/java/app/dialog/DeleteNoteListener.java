package app.dialog;

import ads.PendingRecord;
import app.cloud.ui.CloudHomeFragment;
import app.listener2.ResultConsumer;
import observers.RecordObserver;
import com.velvania.appnote.model.smodel.note.Note;
import repository.NoteStore;
import database.DatabaseProvider;
import schedulers.IoSchedulers;
import threading.SchedulersUtil;
import subscribers.SubscribeConsumer;

import android.view.View;

import java.util.Objects;

/**
 * Kind 0 cancels. Any other kind deletes the pending note for the current user in the cloud store.
 */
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
                PendingRecord record = sheet.pendingRecord;
                if (record != null) {
                    CloudHomeFragment fragment = (CloudHomeFragment) record.host;
                    // This call runs before the delete and is given the fragment's host context.
                    y8.b.u(fragment.requireHostContext());
                    NoteStore store = fragment.noteStore;
                    Note note = (Note) record.item;
                    String noteId = note.getId();
                    ResultConsumer onDeleted = new ResultConsumer(fragment, 4, note);
                    // The delete is keyed by the current user id together with the note id. It
                    // runs on the IO scheduler and its result is delivered on the main thread.
                    o7.j_2 request = DatabaseProvider.getInstance().deleteNote(NoteStore.currentUserId(), noteId).d(IoSchedulers.IO);
                    o7.i_2 scheduler = SchedulersUtil.mainThread();
                    // The store's consumer wraps onDeleted, so the store handles the result before
                    // the fragment is notified about the note.
                    ResultConsumer consumer = new ResultConsumer(store, 8, onDeleted);
                    RecordObserver observer = new RecordObserver(store, consumer, "delete", null);
                    Objects.requireNonNull(observer, "observer is null");
                    // Subscribe on the main thread; unexpected failures are rethrown as NullPointerException.
                    try {
                        request.b(new SubscribeConsumer(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        com.bumptech.glide.d_2.m(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                }
                // The sheet is dismissed immediately, and completion arrives later through the
                // observer.
                sheet.dismiss();
        }
    }
}
