package app.services;

import app.auth.SessionStore;
import app.auth.SessionToken;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import mvp.BasePresenter;

import retrofit2.Response;

/**
 * Observer of the login request: a good answer's session is kept as the current one and handed
 * to the callback; a refused one goes to the view as its error.
 */
public class SignInCallback implements SingleObserver<Response<JsonObject>> {
    public final NoteStore store;
    public final Object callback;
    public final int kind;

    public SignInCallback(NoteStore store, Object callback, int kind) {
        this.store = store;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The store keeps the subscription so that it can dispose of it.
        store.track(disposable);
    }

    @Override
    public void onSuccess(Response<JsonObject> response) {
        // endRequest runs first on both paths, so the request state ends even if handling throws.
        store.endRequest();
        // Subclasses change the payload type and what deliver does; the response handling stays
        // shared.
        NoteStore.handleResponse(store, response, payloadType(), this::deliver);
    }

    @Override
    public void onError(Throwable error) {
        store.endRequest();
        // A failed request never reaches the callback; the store reports it instead.
        store.failRequest();
    }

    /** The class the answer's payload is read as. */
    protected Class payloadType() {
        return SessionToken.class;
    }

    protected void deliver(Object session) {
        // Stored before the callback runs, so the callback already sees this session as current.
        SessionStore.set((SessionToken) session);
        BasePresenter.deliver(callback, session);
    }
}
