package account;

import android.content.Context;
import android.view.View;

import app.listener2.MultiClickListener;
import app.services.NoteStore;
import app.ui.binding.InputFieldBinding;
import base.BindingFragment;

/**
 * First page of "forgot password" (behind BackNavigationFragment): the account email. Its button
 * (MultiClickListener kind 7) checks the address and asks the server for a reset code; then the code
 * page (PasswordInputFragment) opens.
 */
public class EmailInputFragment extends BindingFragment<InputFieldBinding> {
    public NoteStore store;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.store = new NoteStore();
    }

    @Override
    public Class<InputFieldBinding> getBindingClass() {
        return InputFieldBinding.class;
    }

    public int getLayoutRes() {
        return 2131558466;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
        ((InputFieldBinding) binding).button.setOnClickListener(new MultiClickListener(this, 7));
    }
}
