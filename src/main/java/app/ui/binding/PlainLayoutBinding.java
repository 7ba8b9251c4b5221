package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout 2131558499. It declares no view fields of its own.
 */
public abstract class PlainLayoutBinding extends ViewDataBinding {

    /**
     * The cast requires the layout to map to this binding type.
     */
    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (PlainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558499, root, attachToRoot, null);
    }

    @NonNull
    public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (PlainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558499, null, false, null);
    }

    /**
     * localFieldCount is handed straight to d0.e_2.
     */
    public PlainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
