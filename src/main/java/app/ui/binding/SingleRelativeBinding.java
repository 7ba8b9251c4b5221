/*
 * Abstract holder for a layout exposing one RelativeLayout; subclasses pass that view in, and the
 * static inflate methods build the layout through the data binding library and cast the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SingleRelativeBinding extends ViewDataBinding {


    public SingleRelativeBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout contentLayout) {
        // 0 local fields: the base class watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
    }
    public final android.widget.RelativeLayout contentLayout;

    public static SingleRelativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type.
        return (SingleRelativeBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, root, attachToRoot, null);
    }
    public static SingleRelativeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated without a parent; the caller must attach the returned view.
        return (SingleRelativeBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, null, false, null);
    }

}
