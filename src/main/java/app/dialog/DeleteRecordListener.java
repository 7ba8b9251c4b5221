package app.dialog;

import notes.NoteHolder;
import app.listener2.ApiResponse;
import app.listener2.StoredOp;
import observers.RecordObserver;
import schedulers.IoSchedulers;
import repository.NoteRepository;
import threading.SchedulersUtil;
import operators.MapOperator;
import subscribers.SubscribeConsumer;
import query.QueryCallable;
import query.RecordQuery;
import com.velvania.appnote.presentation.activity.NoteActivity;

import android.view.View;

import java.util.Objects;

/**
 * Kind 0 cancels. Any other kind deletes the record in the stored operation and reports the result
 * back to the holder.
 */
public final class DeleteRecordListener implements View.OnClickListener {
    public final int kind;
    public final LayoutSheet owner;

    public DeleteRecordListener(LayoutSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LayoutSheet sheet;
        switch (this.kind) {
            case 0:
                sheet = this.owner;
                sheet.dismiss();
                return;
            default:
                sheet = this.owner;
                StoredOp operation = (StoredOp) sheet.payload;
                if (operation != null) {
                    NoteHolder holder = operation.holder;
                    NoteRepository repository = ((NoteActivity) holder.activity).repository;
                    ApiResponse onDeleted = new ApiResponse(holder, 0);
                    RecordQuery query = NoteRepository.deleteQuery(operation.record);
                    QueryCallable callable = new QueryCallable(query, 3);
                    // The delete query runs on the IO scheduler.
                    o7.j_2 request = new MapOperator(callable, 2).d(IoSchedulers.IO);
                    // The result is delivered on the main thread, so the callback can touch views.
                    o7.i_2 scheduler = SchedulersUtil.mainThread();
                    Boolean initial = Boolean.FALSE;
                    // The observer is tagged "deleteRecord" with a FALSE initial value, and
                    // completion goes to onDeleted.
                    RecordObserver observer = new RecordObserver(repository, onDeleted, "deleteRecord", initial);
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
                // The sheet is dismissed right after subscribing, without waiting for the delete
                // to complete.
                sheet.dismiss();
        }
    }

}
