package account;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.services.NoteStore;
import app.util.Preconditions;
import base.BindingFragment;
import contract.FormView;
import models.ErrorInfo;

import com.velvania.appnote.App;

/**
 * A "forgot password" page: the view of its request's presenter (store), which shows the progress
 * while the request runs and the server's refusal on the page (showError).
 */
public abstract class ResetPage<B extends ViewDataBinding> extends BindingFragment<B> implements FormView {
    public NoteStore store;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach gets a new presenter, so a page that comes back never reuses the one dropped
        // at its last detach.
        this.store = new NoteStore();
        this.store.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches this page from the presenter as it leaves its activity.
        store.detachView();
    }

    /** Shows the server's message for the page's field (or its general message). */
    public abstract void showError(String message);

    @Override
    public void showLoading() {
        Preconditions.showProgress(requireContext());
    }

    @Override
    public void hideLoading() {
        Preconditions.hideProgress();
    }

    @Override
    public void showValidation(ErrorInfo error) {
        // Only the first field error is shown, in the map's iteration order. With no field errors
        // the general message is used.
        String field = error.hasFieldErrors() ? error.errors.keySet().iterator().next() : null;
        showError(field != null ? error.getError(field) : error.getMessage());
    }

    @Override
    public void onRetry() {
        // Uses the application, not requireContext(), which throws once the page is detached.
        Toast.makeText(App.instance, 2131886372, Toast.LENGTH_SHORT).show();
    }
}
