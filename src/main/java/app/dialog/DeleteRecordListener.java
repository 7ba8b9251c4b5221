/*
 * Handles taps on a type-3 LayoutSheet: kind 0 dismisses, and any other kind deletes the record
 * named by the payload's themeName. The payload is a ThemeSaveCallback whose activityRef holds a
 * NoteActivity, and that activity's repository owns the observer. A RecordQuery from
 * NoteRepository.deleteQuery is wrapped in a QueryCallable and a MapOperator to form a Single that
 * runs on the io scheduler. An ApiResponse for the holder receives the outcome, and the sheet
 * closes without waiting for it.
 */
package app.dialog;

import common.NoteHolder;
import app.listener2.ApiResponse;
import app.listener2.ThemeSaveCallback;
import callbacks.RecordObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.data.NoteRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import operators.MapOperator;
import observers.SubscribeConsumer;
import query.QueryCallable;
import query.RecordQuery;
import com.velvania.appnote.presentation.activity.NoteActivity;

import android.view.View;

import java.util.Objects;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;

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
                // Payload must be a ThemeSaveCallback; a null payload skips the delete and only
                // dismisses.
                ThemeSaveCallback operation = (ThemeSaveCallback) sheet.payload;
                if (operation != null) {
                    NoteHolder holder = operation.activityRef;
                    // activityRef.activity must be a NoteActivity, or the cast throws before any
                    // query is built.
                    NoteRepository repository = ((NoteActivity) holder.activity).repository;
                    ApiResponse onDeleted = new ApiResponse(holder, 0);
                    // The query is built from the theme name alone; that name goes to deleteQuery
                    // with no check here.
                    RecordQuery query = NoteRepository.deleteQuery(operation.themeName);
                    QueryCallable callable = new QueryCallable(query, 3);
                    // Nothing runs until subscribe below; subscribeOn(Schedulers.io()) then keeps
                    // the query off the main thread.
                    Single request = new MapOperator(callable, 2).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    Boolean initial = Boolean.FALSE;
                    // Tagged deleteRecord and given Boolean.FALSE as its last argument, where
                    // DeleteNoteListener passes null.
                    RecordObserver observer = new RecordObserver(repository, onDeleted, "deleteRecord", initial);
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
                // Closes without waiting for the query to complete.
                sheet.dismiss();
        }
    }

}
