package app.services;

import com.google.gson.JsonElement;

import mvp.BasePresenter;

/**
 * Observer of the sign-up request: a good answer's payload goes to the callback; a refused one
 * (the server's field errors) goes to the view.
 */
public final class SignUpCallback extends SignInCallback {
    public SignUpCallback(NoteStore store, Object callback, int kind) {
        super(store, callback, kind);
    }

    @Override
    protected Class payloadType() {
        // Read as a plain JsonElement; no session type is assumed.
        return JsonElement.class;
    }

    @Override
    protected void deliver(Object value) {
        // Leaves SessionStore untouched, so signing up does not change the current session.
        BasePresenter.deliver(callback, value);
    }
}
