/*
 * Abstract binding base with no view fields; it only forwards the local field count and offers
 * static inflate methods that build a fixed layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PlainBinding extends ViewDataBinding {


    /**
     * The count tells the base class how many observable fields to track; the shown subclass
     * passes 0.
     */
    public PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PlainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type.
        return (PlainBinding) ViewDataBinding.inflateInternal(inflater, 2131558493, root, attachToRoot, null);
    }
    public static PlainBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Not attached to any parent, so the caller adds the returned root.
        return (PlainBinding) ViewDataBinding.inflateInternal(inflater, 2131558493, null, false, null);
    }

}
