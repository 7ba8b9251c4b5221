/*
 * Holds two text views of one layout in final fields and inflates that layout through
 * ViewDataBinding.inflateInternal, casting the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root,
        TextView firstText, TextView secondText) {
        // Zero local fields are passed, so the binding tracks no observable values.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent and attach flag pass through to inflateInternal.
        return (TwoTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558496, root, attachToRoot, null);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses no parent and no attaching.
        return (TwoTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558496, null, false, null);
    }
}
