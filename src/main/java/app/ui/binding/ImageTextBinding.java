/*
 * Abstract holder for a layout with an icon ImageView and a label TextView; subclasses supply the
 * two views, and the static inflate methods build the layout through the data binding library and
 * cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageTextBinding extends ViewDataBinding {


    public ImageTextBinding(Object _bindingComponent, View _root, ImageView iconView, TextView labelText) {
        // 0 local fields means the base class watches no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }
    public final ImageView iconView;
    public final TextView labelText;

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type; with attachToRoot true the inflated view is added to root.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558518, root, attachToRoot, null);
    }
    public static ImageTextBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558518, null, false, null);
    }

}
