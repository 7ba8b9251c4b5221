package account;

import android.view.View;

import app.listener2.MultiClickListener;
import app.ui.binding.InputFieldBinding;

/**
 * First page of "forgot password" (behind BackNavigationFragment): the account email. Its button
 * (MultiClickListener kind 7) checks the address and asks the server for a reset code; then the code
 * page (PasswordInputFragment) opens.
 */
public class EmailInputFragment extends ResetPage<InputFieldBinding> {

    @Override
    public Class<InputFieldBinding> getBindingClass() {
        return InputFieldBinding.class;
    }

    public int getLayoutRes() {
        return 2131558466;
    }

    @Override
    public void onViewCreated(View view) {
        // A clickable root catches taps, so they don't fall through to the page below it.
        view.setClickable(true);
        ((InputFieldBinding) binding).button.setOnClickListener(new MultiClickListener(this, 7));
    }

    /**
     * The error shows under the email field and the typed address stays.
     */
    @Override
    public void showError(String message) {
        ((InputFieldBinding) binding).inputLayout.setError(message);
    }
}
