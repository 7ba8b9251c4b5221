/*
 * A binding with no view fields for one layout. It forwards the caller's local field count to
 * ViewDataBinding and inflates the layout through inflateInternal, casting the result to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    /**
     * The count of observed local fields is supplied by the caller here rather than fixed at zero.
     */
    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (EmptyBinding) ViewDataBinding.inflateInternal(inflater, 2131558524, root, attachToRoot, null);
    }

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null parent and no attaching to the same layout identifier.
        return (EmptyBinding) ViewDataBinding.inflateInternal(inflater, 2131558524, null, false, null);
    }
}
