package account;

import android.content.Context;
import android.view.View;

import app.listener2.MultiClickListener;
import app.ui.binding.PinCodeBinding;

/**
 * Second page of "forgot password": the code that the server mailed to the account's email (the
 * "email" argument). Its button (MultiClickListener kind 8) signs in with the email and that code;
 * then the new-password page opens.
 */
public class PasswordInputFragment extends ResetPage<PinCodeBinding> {
    public String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null when the page was opened without arguments.
        this.email = getArguments() != null ? getArguments().getString("email") : null;
    }

    @Override
    public Class<PinCodeBinding> getBindingClass() {
        return PinCodeBinding.class;
    }

    public int getLayoutRes() {
        return 2131558465;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
        ((PinCodeBinding) binding).button.setOnClickListener(new MultiClickListener(this, 8));
    }

    /**
     * The label is made visible on the first error and is never hidden again. Later errors only
     * replace its text.
     */
    @Override
    public void showError(String message) {
        ((PinCodeBinding) binding).label.setVisibility(View.VISIBLE);
        ((PinCodeBinding) binding).label.setText(message);
    }
}
