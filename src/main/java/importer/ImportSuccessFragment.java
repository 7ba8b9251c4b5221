package importer;

import android.view.View;

import app.ui.binding.SingleButtonBinding;
import base.BindingFragment;

/**
 * Last page of "forgot password": the password was changed; its button leaves the pages for sign-in.
 */
public class ImportSuccessFragment extends BindingFragment<SingleButtonBinding> {
    @Override
    public Class<SingleButtonBinding> getBindingClass() {
        return SingleButtonBinding.class;
    }

    public int getLayoutRes() {
        // This layout must match the binding class that getBindingClass() returns.
        return 2131558467;
    }

    @Override
    public void onViewCreated(View view) {
        // The view is made clickable so that taps do not fall through to the page below it.
        view.setClickable(true);
        ((SingleButtonBinding) binding).button.setOnClickListener(v -> {
            // Every reset page leaves; the page below them (BackNavigationFragment) returns to sign-in.
            getNavigator().popAll();
        });
    }
}
