package app.cloud.auth;

import android.content.Context;

import app.ui.binding.PinCodeBinding;
import base.BindingFragment;

/**
 * Code page of the code sign-up for the "email" argument (ResultConsumer kind 6 opens
 * CreateAccountFragment from it once the code is verified).
 */
public class VerifyOtpFragment extends BindingFragment<PinCodeBinding> {
    public String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach so it is set before the view exists; null when the fragment has no
        // arguments or no "email" entry.
        this.email = getArguments() != null ? getArguments().getString("email") : null;
    }

    @Override
    public Class<PinCodeBinding> getBindingClass() {
        return PinCodeBinding.class;
    }

    public int getLayoutRes() {
        return 2131558465;
    }
}
