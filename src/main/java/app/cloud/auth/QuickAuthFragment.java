package app.cloud.auth;

import app.ui.binding.InputFieldBinding;
import base.BindingFragment;

/**
 * Email page of the code sign-up (ResultConsumer kind 5 opens VerifyOtpFragment from it once the
 * code is sent); nothing in this code opens it.
 */
public class QuickAuthFragment extends BindingFragment<InputFieldBinding> {
    @Override
    public Class<InputFieldBinding> getBindingClass() {
        // The view-binding class for this page; it must match the layout returned below.
        return InputFieldBinding.class;
    }

    /**
     * Layout resource of this page; it has to stay in step with the binding class above.
     */
    public int getLayoutRes() {
        return 2131558466;
    }
}
