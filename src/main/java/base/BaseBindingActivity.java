package base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseActivity;

import views.ViewBindings;

/**
 * An activity whose content is one binding: onCreate inflates getBindingClass() into binding and
 * makes its root the content view, so subclasses use binding after super.onCreate.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    public B binding;

    public abstract Class getBindingClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding stays null until this runs, so subclasses must call super.onCreate before they
        // use it.
        super.onCreate(savedInstanceState);
        binding = (B) ViewBindings.inflate(getBindingClass(), getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
