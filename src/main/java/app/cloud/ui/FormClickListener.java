/*
 * Handles clicks on the sign-in screen, with one listener per control and the variant choosing the
 * action: 0 goes back, 1 swaps in the sign-up screen, 2 swaps in the reset screen, and any other
 * value submits the form. Submitting reads the email and password from the SignInFragment's
 * binding and validates them with NoteStore. On the first failure it shows the error on that field
 * and opens the keyboard on it. When both pass, it posts the activity's pending task, clears
 * focus, and has the presenter start a login request whose result goes to a SignInCallback.
 */
package app.cloud.ui;

import app.database.DatabaseProvider;
import app.listener2.ResultDispatcher;
import app.services.NoteStore;
import app.services.SignInCallback;
import app.ui.BaseActivity;
import app.ui.binding.ToolbarFormBinding;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;

import com.google.android.material.textfield.TextInputLayout;

import ads2.RunnableTask;

public final class FormClickListener implements View.OnClickListener {
    public final int variant;
    public final SignInFragment fragment;

    public FormClickListener(SignInFragment signInFragment, int n) {
        this.variant = n;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.navigateBack();
                return;
            case 1:
                this.fragment.getNavigator().replace(new SignUpFragment(), new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN));
                return;
            case 2:
                this.fragment.getNavigator().replace(new BackNavigationFragment(), new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN));
                return;
            default:
                int errorMessage;
                SignInFragment signInFragment = this.fragment;
                // The email comes from inputLayoutSecond and the password from inputLayoutFirst.
                // Either string can be null when the layout or its text is missing; the validators
                // then decide.
                String layoutText = SignInFragment.getLayoutText(((ToolbarFormBinding) signInFragment.binding).inputLayoutSecond);
                String layoutText2 = SignInFragment.getLayoutText(((ToolbarFormBinding) signInFragment.binding).inputLayoutFirst);
                // A result of 0 means valid, and any other result is used as the string resource
                // id of the message. Example: if the email is rejected, the password is never
                // checked, and only the email field shows an error.
                int emailError = NoteStore.validateEmail(layoutText);
                if (emailError != 0) {
                    TextInputLayout textInputLayout = ((ToolbarFormBinding) signInFragment.binding).inputLayoutSecond;
                    errorMessage = emailError;
                    textInputLayout.setError(signInFragment.getString(errorMessage));
                    EditText editText = textInputLayout.getEditText();
                    if (editText != null) {
                        // Focus moves to the field with the error, with the keyboard open, so the
                        // user can correct it straight away.
                        signInFragment.getHostContainer().showKeyboard(editText);
                    }
                } else {
                    int passwordError = NoteStore.validatePassword(layoutText2);
                    if (passwordError != 0) {
                        TextInputLayout textInputLayout2 = ((ToolbarFormBinding) signInFragment.binding).inputLayoutFirst;
                        textInputLayout2.setError(signInFragment.getString(passwordError));
                        EditText editText2 = textInputLayout2.getEditText();
                        if (editText2 != null) {
                            signInFragment.getHostContainer().showKeyboard(editText2);
                            return;
                        }
                        return;
                    }
                    BaseActivity activity = (BaseActivity) signInFragment.getHostContainer().delegate;
                    // The task is created once per activity and reused on every later submit.
                    if (activity.pendingTask == null) {
                        activity.pendingTask = new RunnableTask(activity, 5);
                    }
                    RunnableTask pendingTask = activity.pendingTask;
                    // Removing the task before posting it means repeated submits never leave two
                    // copies of it waiting in the handler's queue.
                    activity.handler.removeCallbacks(pendingTask);
                    activity.handler.postDelayed(activity.pendingTask, 0L);
                    BaseActivity focusedActivity = (BaseActivity) signInFragment.getHostContainer().delegate;
                    View currentFocus = focusedActivity.getWindow().getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    // The return value is discarded.
                    focusedActivity.getKeyboardFocusView();
                    NoteStore noteStore = signInFragment.presenter;
                    ResultDispatcher resultDispatcher = new ResultDispatcher(signInFragment, 5);
                    // beginRequest runs before the login request is subscribed to. The callback
                    // gets the presenter and a dispatcher built around this fragment.
                    noteStore.beginRequest();
                    DatabaseProvider.getInstance().login(layoutText, layoutText2).subscribe(new SignInCallback(noteStore, resultDispatcher, 0));
                    return;
                }
        }
    }
}
