package app.services;

import app.telemetry.ApiLogEntry;

import common.SingleTask;

import data.DatabaseProvider;

import disposables.Cancelable;
import disposables.CancelableGroup;

import functions.Mapper;
import functions.Receiver;

import observable.Credential;
import observable.FirstItem;
import observable.StreamOperator;

import single.SingleHook;
import single.SingleMapping;

/**
 * Serves as both the token mapper and the subscription receiver for one NoteStore.
 */
public final class SessionPipeline implements Mapper, Receiver {
    public final NoteStore consumer;

    public SessionPipeline(NoteStore noteStore) {
        this.consumer = noteStore;
    }

    @Override
    public void accept(Object obj) {
        Cancelable notification = (Cancelable) obj;
        NoteStore noteStore = this.consumer;
        CancelableGroup group = (CancelableGroup) noteStore.disposables;
        // A missing or closed group is replaced, so the new subscription is kept in a live one.
        if (group == null || group.closed) {
            noteStore.disposables = new CancelableGroup(0);
        }
        ((CancelableGroup) noteStore.disposables).add(notification);
    }

    /**
     * Builds the chain for a token: fetch the entry and record its subscription through accept.
     * Kind 0 then delays by 200 ms, kind 1 keeps entries whose status is OK or a redirect, the
     * first match is taken, and kind 2 maps it to its payload.
     */
    @Override
    public Object apply(Object obj) {
        String token = (String) obj;
        NoteStore noteStore = this.consumer;
        SingleTask<ApiLogEntry> request = DatabaseProvider.get().fetchEntry(token);
        SessionPipeline subscriber = new SessionPipeline(noteStore);
        SingleHook hooked = new SingleHook(request, 1, subscriber);
        ServiceDispatcher repeatHandler = new ServiceDispatcher(0);
        Credential stream = new Credential(hooked, 1);
        StreamOperator repeated = new StreamOperator(stream, repeatHandler, 2);
        ServiceDispatcher statusFilter = new ServiceDispatcher(1);
        StreamOperator filtered = new StreamOperator(repeated, statusFilter, 0);
        FirstItem first = new FirstItem(filtered);
        ServiceDispatcher payloadMapper = new ServiceDispatcher(2);
        return new SingleMapping(first, payloadMapper, 1);
    }
}
