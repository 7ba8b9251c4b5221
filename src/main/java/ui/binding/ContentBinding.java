/*
 * Abstract ViewDataBinding with no views of its own, whose two static inflate overloads inflate
 * one fixed layout through ViewDataBinding.inflateInternal and cast the result. The cast throws
 * ClassCastException unless the binding built for that layout extends this class, as
 * ContentCoordinatorBinding does.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ContentBinding extends ViewDataBinding {


    /**
     * The count i goes straight to ViewDataBinding as its local field count, unlike the sibling
     * bases, which fix it at 0.
     */
    public ContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the shared binding mapper before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558615, root, attachToRoot, null);
    }

    /**
     * With a null parent and attachToRoot false, the root view comes back detached and any
     * parent-dependent layout attributes on it are ignored by LayoutInflater, so the caller must
     * add it to a hierarchy.
     */
    public static ContentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558615, null, false, null);
    }

}
