package account;

import android.content.Context;
import android.view.View;

import app.listener2.MultiClickListener;
import app.ui.binding.InputFieldWithButtonBinding;

/**
 * Third page of "forgot password": the new password. Its button (MultiClickListener kind 9) checks
 * it and asks the server to replace the current one (the mailed code, "current_password" argument)
 * for the account ("email" argument); then the success page (ImportSuccessFragment) opens.
 */
public class NewPasswordFragment extends ResetPage<InputFieldWithButtonBinding> {
    public String email;
    public String currentPassword;

    /**
     * Read on attach, before the view exists, so the button's request always finds them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments both stay null.
        if (getArguments() != null) {
            this.email = getArguments().getString("email");
            this.currentPassword = getArguments().getString("current_password");
        }
    }

    @Override
    public Class<InputFieldWithButtonBinding> getBindingClass() {
        return InputFieldWithButtonBinding.class;
    }

    public int getLayoutRes() {
        return 2131558464;
    }

    @Override
    public void onViewCreated(View view) {
        // A clickable root catches taps, so they don't fall through to the page below it.
        view.setClickable(true);
        ((InputFieldWithButtonBinding) binding).button.setOnClickListener(new MultiClickListener(this, 9));
    }

    /**
     * The error shows under the password field.
     */
    @Override
    public void showError(String message) {
        ((InputFieldWithButtonBinding) binding).inputLayout.setError(message);
    }
}
