package account;

import android.content.Context;
import android.view.View;

import app.listener2.MultiClickListener;
import app.services.NoteStore;
import app.ui.binding.PinCodeBinding;
import base.BindingFragment;

/**
 * Second page of "forgot password": the code that the server mailed to the account's email (the
 * "email" argument). Its button (MultiClickListener kind 8) signs in with the email and that code;
 * then the new-password page opens.
 */
public class PasswordInputFragment extends BindingFragment<PinCodeBinding> {
    public NoteStore store;
    public String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.store = new NoteStore();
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
}
