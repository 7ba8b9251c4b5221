package app.cloud.ui;

import app.listener2.MultiClickListener;
import app.topics.TopicsFragment;
import app.ui.base.BindingFragment;
import app.ui.binding.ToolbarBinding;

import android.view.View;

public class BackNavigationFragment extends BindingFragment<ToolbarBinding> {
    @Override
    public Class<ToolbarBinding> getBindingClass() {
        return ToolbarBinding.class;
    }

    @Override
    public int getLayoutRes() {
        return 2131362154;
    }

    @Override
    public void onViewCreated(View view) {
        // A clickable root consumes touches, so they do not reach the view underneath.
        view.setClickable(true);
        ((ToolbarBinding) binding).toolbar.setNavigationOnClickListener(new MultiClickListener(this, 6));
        // TopicsFragment is pushed each time this view is created.
        navigator.push(new TopicsFragment());
    }
}
