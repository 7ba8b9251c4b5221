/*
 * Handles clicks on the sign-up screen, with the variant choosing the action: 0 goes back, 1
 * returns to sign-in, and any other value submits the form. Submitting reads the email, password
 * and confirmation from the SignUpFragment's binding and checks them in that order. It stops at
 * the first failure and shows the error on the matching field through setLayoutError. When all
 * checks pass, it posts the activity's pending task and clears focus. It then builds a JSON body
 * with the email as username, signs it with RequestSigner, and sends it through
 * DatabaseProvider.register, whose result goes to a SignUpCallback.
 */
package app.cloud.ui;

import app.database.DatabaseProvider;
import app.listener2.ResultDispatcher;
import app.response.RequestSigner;
import app.services.NoteStore;
import app.services.SignUpCallback;
import app.ui.BaseActivity;
import fragments.BaseFragment;
import app.ui.binding.AbstractFormScreenBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;

import com.google.gson.JsonObject;

import ads2.RunnableTask;

public final class SignUpClickListener implements View.OnClickListener {
    public final int variant;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int n) {
        this.variant = n;
        this.fragment = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.navigateBack();
                return;
            case 1:
                BaseFragment baseFragment = this.fragment;
                // If sign-up was pushed on top of another screen, popping the stack returns to
                // that screen. With an empty back stack there is nothing to pop, so a new
                // SignInFragment is pushed with a fade.
                if (baseFragment.getNavigator().stack.getBackStackEntryCount() > 0) {
                    baseFragment.getNavigator().navigateBack(false);
                    return;
                } else {
                    baseFragment.getNavigator().push(new SignInFragment(), new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
                    return;
                }
            default:
                int errorMessage;
                SignUpFragment signUpFragment = this.fragment;
                // thirdInput holds the email, firstInput the password and secondInput the
                // confirmation.
                String inputText = SignUpFragment.getInputText(((AbstractFormScreenBinding) signUpFragment.binding).thirdInput);
                String inputText2 = SignUpFragment.getInputText(((AbstractFormScreenBinding) signUpFragment.binding).firstInput);
                String inputText3 = SignUpFragment.getInputText(((AbstractFormScreenBinding) signUpFragment.binding).secondInput);
                // A result of 0 means valid, and any other value is a string resource id. The
                // password is only checked once the email passes.
                int emailError = NoteStore.validateEmail(inputText);
                if (emailError != 0) {
                    errorMessage = emailError;
                    signUpFragment.setLayoutError(((AbstractFormScreenBinding) signUpFragment.binding).thirdInput, signUpFragment.getString(errorMessage));
                    return;
                }
                int passwordError = NoteStore.validatePassword(inputText2);
                if (passwordError != 0) {
                    errorMessage = passwordError;
                    signUpFragment.setLayoutError(((AbstractFormScreenBinding) signUpFragment.binding).firstInput, signUpFragment.getString(errorMessage));
                    return;
                }
                // TextUtils.isEmpty is true for null and for "". An empty confirmation skips this
                // block and gets its own error on secondInput.
                if (!TextUtils.isEmpty(inputText3)) {
                    // Example: if the password passed validation but the confirmation differs from
                    // it by even one character, the mismatch error goes on secondInput and nothing
                    // is sent.
                    if (!inputText2.equals(inputText3)) {
                        errorMessage = 2131886239;
                        signUpFragment.setLayoutError(((AbstractFormScreenBinding) signUpFragment.binding).secondInput, signUpFragment.getString(errorMessage));
                        return;
                    }
                    BaseActivity activity = (BaseActivity) signUpFragment.getHostContainer().delegate;
                    if (activity.pendingTask == null) {
                        activity.pendingTask = new RunnableTask(activity, 5);
                    }
                    RunnableTask pendingTask = activity.pendingTask;
                    // Removing the task before posting it keeps at most one copy of it queued on
                    // the handler, however often submit is pressed.
                    activity.handler.removeCallbacks(pendingTask);
                    activity.handler.postDelayed(activity.pendingTask, 0L);
                    BaseActivity focusedActivity = (BaseActivity) signUpFragment.getHostContainer().delegate;
                    View currentFocus = focusedActivity.getWindow().getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    focusedActivity.getKeyboardFocusView();
                    NoteStore noteStore = signUpFragment.presenter;
                    ResultDispatcher resultDispatcher = new ResultDispatcher(signUpFragment, 6);
                    // beginRequest runs before the register request is built and subscribed to.
                    noteStore.beginRequest();
                    DatabaseProvider authService = DatabaseProvider.getInstance();
                    String str = null;
                    try {
                        JsonObject json = new JsonObject();
                        json.addProperty("username", inputText);
                        json.addProperty("password", inputText2);
                        // The confirmation property takes the password, which equals the
                        // confirmation text by this point.
                        json.addProperty("password_confirmation", inputText2);
                        str = RequestSigner.sign(json.toString(), "YOUR_SIGNING_KEY");
                    } catch (Exception e) {
                        // a failed signing leaves the payload null
                    }
                    // register is called whether or not signing succeeded.
                    authService.register(str).subscribe(new SignUpCallback(noteStore, resultDispatcher, 0));
                    return;
                }
                // Reached only when the confirmation is null or empty.
                errorMessage = 2131886220;
                signUpFragment.setLayoutError(((AbstractFormScreenBinding) signUpFragment.binding).secondInput, signUpFragment.getString(errorMessage));
                return;
        }
    }
}
