package app.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import mvp.BasePresenter;

import retrofit2.Response;

/**
 * Observer of the sign-up request: a good answer's payload goes to the callback; a refused one
 * (the server's field errors) goes to the view.
 */
public final class SignUpCallback implements SingleObserver<Response<JsonObject>> {
    public final NoteStore store;
    public final Object callback;
    public final int kind;

    public SignUpCallback(NoteStore store, Object callback, int kind) {
        this.store = store;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        store.track(disposable);
    }

    @Override
    public void onSuccess(Response<JsonObject> response) {
        store.endRequest();
        NoteStore.handleResponse(store, response, JsonElement.class, value -> BasePresenter.deliver(callback, value));
    }

    @Override
    public void onError(Throwable error) {
        store.endRequest();
        store.failRequest();
    }
}
