/*
 * Shows the cloud sign-in form and, each time the view is created, tries to resume an existing
 * session. onAttach creates a NoteStore presenter bound to this fragment as its FormView, and
 * onDetach unbinds it and drops it, so presenter is only set between those two calls.
 * FormClickListener reads presenter and the binding when the form is submitted. onViewCreated
 * wires the toolbar and three buttons to FormClickListener variants 0 to 3, then calls
 * refreshSession. refreshSession either opens CloudHomeFragment for a session that has a user or
 * refreshes the tokens once.
 */
package app.cloud.ui;

import app.auth.SessionToken;
import models.ErrorInfo;
import contract.FormView;
import app.database.DatabaseProvider;
import app.editor.bindings.FontResolverConsumer;
import app.editor.bindings.SelectorFunction;
import android.app.Activity;
import app.listener2.ResultDispatcher;
import callbacks.RecordObserver;
import responses.ApiEnvelope;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.services.NoteStore;
import app.services.ServiceDispatcher;
import base.BindingFragment;
import app.ui.binding.ToolbarFormBinding;
import app.util.Preconditions;
import app.view.ViewUtils;

import ads2.RunnableTask;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.velvania.appnote.App;

import java.util.Objects;
import java.util.Optional;

/**
 * Presents login form.
 */
public class SignInFragment extends BindingFragment<ToolbarFormBinding> implements FormView {
    public NoteStore presenter;
    /**
     * Set once a token refresh has been started, so later view creations in this instance never
     * start another.
     */
    public boolean refreshed;
    /**
     * Set once CloudHomeFragment has been pushed, so a view rebuilt from the back stack does not
     * push it again.
     */
    public boolean homeShown;

    @Override
    public Class<ToolbarFormBinding> getBindingClass() {
        return ToolbarFormBinding.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The presenter lives from onAttach until onDetach, so a view rebuilt from the back stack
        // finds it.
        presenter = new NoteStore();
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After this, presenter stays null until the next onAttach.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
        // Logged every time the view is created, including rebuilds from the back stack.
        App.logEvent("cloud_sign_in_fragment");

        ((ToolbarFormBinding) this.binding).toolbar.setNavigationOnClickListener(new FormClickListener(this, 0));
        ToolbarFormBinding formBinding = (ToolbarFormBinding) this.binding;
        MaterialTextView titleText = formBinding.titleText;
        TextInputLayout inputLayoutSecond = formBinding.inputLayoutSecond;
        // For each input layout that is not null, the value produced by SelectorFunction(11), if
        // present, is passed to a FontResolverConsumer together with titleText. A null layout or
        // an empty result skips the step.
        Optional.ofNullable(inputLayoutSecond).map(new SelectorFunction(11)).ifPresent(new FontResolverConsumer(this, titleText, inputLayoutSecond, 1));
        ToolbarFormBinding formBinding2 = (ToolbarFormBinding) this.binding;
        MaterialTextView titleText2 = formBinding2.titleText;
        TextInputLayout inputLayoutFirst = formBinding2.inputLayoutFirst;
        Optional.ofNullable(inputLayoutFirst).map(new SelectorFunction(11)).ifPresent(new FontResolverConsumer(this, titleText2, inputLayoutFirst, 1));
        // buttonSecond opens sign-up, buttonFirst opens the reset screen, and buttonThird submits
        // the form (variants 1, 2 and 3).
        ViewUtils.setOnClickListener(((ToolbarFormBinding) this.binding).buttonSecond, new FormClickListener(this, 1));
        ViewUtils.setOnClickListener(((ToolbarFormBinding) this.binding).buttonFirst, new FormClickListener(this, 2));
        ViewUtils.setOnClickListener(((ToolbarFormBinding) this.binding).buttonThird, new FormClickListener(this, 3));
        // Called after all listeners are set, so the form still works when refreshSession returns
        // early for lack of a session.
        refreshSession();
    }

    /**
     * Applies three SelectorFunction steps in turn and casts the last result to String. A null
     * layout, or any step that yields null, gives null instead of throwing.
     */
    public static String getLayoutText(TextInputLayout textInputLayout) {
        return (String) Optional.ofNullable(textInputLayout)
                .map(new SelectorFunction(11))
                .map(new SelectorFunction(12))
                .map(new SelectorFunction(13))
                .orElse(null);
    }

    @Override
    public void showLoading() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Preconditions.showProgress(requireContext());
    }

    @Override
    public void hideLoading() {
        Preconditions.hideProgress();
    }

    /**
     * The ErrorInfo argument is not read. Every call makes titleText visible (0 is View.VISIBLE)
     * and sets the same fixed text.
     */
    @Override
    public void showValidation(ErrorInfo validationState) {
        ((ToolbarFormBinding) this.binding).titleText.setVisibility(0);
        ((ToolbarFormBinding) this.binding).titleText.setText(2131886230);
    }

    @Override
    public void onRetry() {
        // The application instance is used as the context, not the fragment's own.
        Toast.makeText(App.instance, 2131886372, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing without an activity, a session or a refresh token. A session that already has a
     * user goes straight to CloudHomeFragment, once per fragment. Otherwise the progress indicator is shown and the
     * tokens are refreshed, once: a refreshed session still without a user stays on this screen.
     */
    public final void refreshSession() {
        final Activity hostActivity = getActivity();

        if (hostActivity == null) {
            return;
        }

        final SessionToken session = app.auth.SessionStore.get();

        if (session == null) {
            return;
        }

        // A session that already has a user needs no refresh. When home was already shown, the
        // method just returns.
        if (session.getUser() != null) {
            if (!homeShown) {
                homeShown = true;
                getNavigator().push(new CloudHomeFragment());
            }
            return;
        }

        if (session.getRefreshToken() == null || refreshed) {
            return;
        }
        // Marked before the request is made, so this instance does not retry a refresh that fails.
        refreshed = true;

        Preconditions.showProgress(hostActivity);

        NoteStore noteStore = presenter;
        String refreshToken = session.getRefreshToken();
        RunnableTask onRefreshed = new RunnableTask(this, 16);
        Single<ApiEnvelope<SessionToken>> request = DatabaseProvider.getInstance().refreshTokens(refreshToken);
        // The ServiceDispatcher maps the ApiEnvelope result before it reaches the observer.
        ServiceDispatcher mapper = new ServiceDispatcher(3);
        // The request and its mapping run on the io scheduler. The observer is called back on the
        // main thread.
        Single mapped = request.map(mapper).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ResultDispatcher resultDispatcher = new ResultDispatcher(onRefreshed, 9);
        // The observer gets the presenter, a dispatcher wrapping the RunnableTask built above, and
        // the label "refreshTokens".
        RecordObserver observer = new RecordObserver(noteStore, resultDispatcher, "refreshTokens", null);
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException is rethrown as it is. Any other Throwable is passed to
        // RxJava's Exceptions.throwIfFatal and then rethrown inside a NullPointerException with the
        // original as its cause.
        try {
            mapped.observeOn(mainThread).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }
}
