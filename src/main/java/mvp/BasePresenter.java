package mvp;

import android.util.Log;

import contract.FormView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Presenter base: holds the attached view and the requests started for it, which end when the
 * view is detached.
 */
public abstract class BasePresenter {
    public Object view;
    public CompositeDisposable disposables;

    public void attachView(Object view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        // Only the current requests are disposed; track() makes a new set afterwards, so the view
        // can be attached again.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public Object getView() {
        return view;
    }

    /** Keeps a running request so that detachView cancels it. */
    public void track(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // made.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /** A request starts: a form view shows its progress. */
    public void beginRequest() {
        // Views that are not a FormView get no loading, progress or retry calls.
        if (view instanceof FormView) {
            ((FormView) view).showLoading();
        }
    }

    /** A request ended, with a result or an error: a form view hides its progress. */
    public void endRequest() {
        if (view instanceof FormView) {
            ((FormView) view).hideLoading();
        }
    }

    /** A request failed without an answer the view can show: a form view offers a retry. */
    public void failRequest() {
        if (view instanceof FormView) {
            ((FormView) view).onRetry();
        }
    }

    /**
     * Hands a value to a callback of any of the app's one-value callback types (each has one
     * accept method).
     */
    public static void deliver(Object callback, Object value) {
        // A null callback is ignored, with no error.
        if (callback == null) {
            return;
        }
        // A Consumer is called directly; any other type goes through reflection.
        if (callback instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer) callback).accept(value);
            return;
        }
        try {
            // getMethods() lists public methods, inherited ones included, in no set order, so the
            // first one-argument accept found is used.
            for (Method method : callback.getClass().getMethods()) {
                if (method.getName().equals("accept") && method.getParameterCount() == 1) {
                    // This is needed when the callback's class is not public, even though the
                    // method is.
                    method.setAccessible(true);
                    method.invoke(callback, value);
                    return;
                }
            }
        } catch (InvocationTargetException e) {
            // The callback's own unchecked exception is rethrown unwrapped; checked ones are
            // wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("callback failed", cause);
        } catch (ReflectiveOperationException e) {
            Log.e("BasePresenter", "callback failed", e);
            throw new IllegalStateException("callback failed", e);
        }
        // This is reached only when the callback has no public one-argument accept method.
        throw new IllegalArgumentException("not a callback: " + callback);
    }
}
