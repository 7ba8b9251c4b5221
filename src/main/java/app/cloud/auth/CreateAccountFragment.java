package app.cloud.auth;

import app.ui.binding.InputFieldWithButtonBinding;
import base.BindingFragment;

/**
 * Last page of the code sign-up: the password for the "email" and "otp" arguments.
 */
public class CreateAccountFragment extends BindingFragment<InputFieldWithButtonBinding> {
    @Override
    public Class<InputFieldWithButtonBinding> getBindingClass() {
        return InputFieldWithButtonBinding.class;
    }

    /**
     * Same layout as the new-password page, which also binds InputFieldWithButtonBinding.
     */
    public int getLayoutRes() {
        return 2131558464;
    }
}
