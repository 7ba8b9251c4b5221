package app.cloud.ui;

import app.listener2.MultiClickListener;
import account.EmailInputFragment;
import base.BindingFragment;
import app.ui.binding.ToolbarBinding;

import android.view.View;

public class BackNavigationFragment extends BindingFragment<ToolbarBinding> {
    public boolean pushed;

    @Override
    public Class<ToolbarBinding> getBindingClass() {
        return ToolbarBinding.class;
    }

    @Override
    public int getLayoutRes() {
        return 2131558463;
    }

    @Override
    public void onViewCreated(View view) {
        // A clickable root consumes touches, so they do not reach the view underneath.
        view.setClickable(true);
        ((ToolbarBinding) binding).toolbar.setNavigationOnClickListener(new MultiClickListener(this, 6));
        // The first reset page is pushed once; back here from the reset pages, sign-in comes back.
        if (pushed) {
            navigator.replace(new SignInFragment());
            return;
        }
        pushed = true;
        navigator.push(new EmailInputFragment());
    }

    /** The toolbar's up button: back. */
    public void onPrimaryAction() {
        navigateBack();
    }
}
