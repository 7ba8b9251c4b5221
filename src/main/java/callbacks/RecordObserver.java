package callbacks;

import android.util.Log;

import app.data.NoteRepository;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import mvp.BasePresenter;

/**
 * Observer of one store or server request made for an owner (a NoteRepository or a presenter):
 * the request is kept by the owner, so closing it cancels the request; the value goes to the
 * callback. On an error the fallback value, when there is one, goes to the callback instead.
 * The category screens also keep their menu record in it (owner, name, item).
 */
public final class RecordObserver implements SingleObserver<Object> {
    public final Object owner;
    public final Object target;
    public final Object callback;
    public final String tag;
    public final Object fallback;
    public final Object item;

    public RecordObserver(Object owner, Object callback, String tag, Object fallback) {
        this.owner = owner;
        // Both constructors set target to owner.
        this.target = owner;
        this.callback = callback;
        this.tag = tag;
        this.fallback = fallback;
        this.item = null;
    }

    /** The category menu's record: the list's adapter, the category name and its row. */
    public RecordObserver(Object owner, String name, Object item, int kind) {
        this.owner = owner;
        this.target = owner;
        this.callback = null;
        this.tag = name;
        this.fallback = null;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Other owners keep no disposable, so their requests cannot be cancelled through them.
        if (owner instanceof NoteRepository) {
            ((NoteRepository) owner).disposables.add(disposable);
        } else if (owner instanceof BasePresenter) {
            ((BasePresenter) owner).track(disposable);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // The request is ended before the callback runs, on success and on error alike.
        if (owner instanceof BasePresenter) {
            ((BasePresenter) owner).endRequest();
        }
        BasePresenter.deliver(callback, value);
    }

    @Override
    public void onError(Throwable error) {
        Log.e("RecordObserver", tag + " failed", error);
        if (owner instanceof BasePresenter) {
            ((BasePresenter) owner).endRequest();
        }
        // With no fallback an error is only logged, and the callback is never called.
        if (fallback != null) {
            BasePresenter.deliver(callback, fallback);
        }
    }
}
