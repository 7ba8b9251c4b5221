package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fragments.BaseFragment;

import views.ViewBindings;

/**
 * A screen whose view is a data binding: the layout getLayoutRes() names, or else the one of the
 * binding class (its static inflate(inflater, parent, attach)).
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends BaseFragment {
    public B binding;
    public app.flow.ScreenNavigator navigator;

    public abstract Class getBindingClass();

    /**
     * 0 means no layout; resource ids are never 0, so 0 selects the binding class's inflate.
     */
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Taken before inflation, once each time the view is created.
        navigator = getNavigator();
        if (getLayoutRes() != 0) {
            // attachToParent false: the fragment framework adds the returned view itself, and
            // attaching here would add it twice.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        } else {
            binding = (B) ViewBindings.inflate(getBindingClass(), inflater, container, false);
        }
        return binding.getRoot();
    }
}
