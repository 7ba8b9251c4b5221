/*
 * Turns a token into a polled request. apply fetches an ApiLogEntry, subscribes again 200 ms after
 * each completion through ServiceDispatcher kind 0, keeps the first entry that passes the status
 * filter and maps it to its response. Each subscription hands its Disposable to the shared
 * NoteStore through accept.
 */
package app.services;

import app.telemetry.ApiLogEntry;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import app.database.DatabaseProvider;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;


public final class SessionPipeline implements Function, Consumer {
    public final NoteStore consumer;

    public SessionPipeline(NoteStore noteStore) {
        this.consumer = noteStore;
    }

    @Override
    public void accept(Object obj) {
        Disposable notification = (Disposable) obj;
        NoteStore noteStore = this.consumer;
        // Kept in the store's live group (a missing or closed one is replaced), so that
        // detachView cancels it.
        noteStore.track(notification);
    }

    @Override
    public Object apply(Object obj) {
        String token = (String) obj;
        NoteStore noteStore = this.consumer;
        Single<ApiLogEntry> request = DatabaseProvider.getInstance().fetchEntry(token);
        SessionPipeline subscriber = new SessionPipeline(noteStore);
        Single<ApiLogEntry> hooked = request.doOnSubscribe(subscriber);
        ServiceDispatcher repeatHandler = new ServiceDispatcher(0);
        Flowable<ApiLogEntry> stream = hooked.toFlowable();
        Flowable<ApiLogEntry> repeated = stream.repeatWhen(repeatHandler);
        ServiceDispatcher statusFilter = new ServiceDispatcher(1);
        Flowable<ApiLogEntry> filtered = repeated.filter(statusFilter);
        // Ends the repetition once an entry passes, and fails if the stream completes without one.
        Single<ApiLogEntry> first = filtered.firstOrError();
        ServiceDispatcher payloadMapper = new ServiceDispatcher(2);
        return first.map(payloadMapper);
    }
}
