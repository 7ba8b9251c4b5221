/*
 * Abstract holder for a layout with two AppCompatTextViews. Subclasses supply the two views, which
 * are kept in final fields. The static inflate methods build the layout through the data binding
 * library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TextPairBinding extends ViewDataBinding {

    public final static int noFlags = 0;

    /**
     * Both text views share a type, so swapping the two arguments compiles but binds each field to
     * the other view.
     */
    public TextPairBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText) {
        // 0 local fields: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type; attachToRoot true adds the inflated view to root.
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558494, root, attachToRoot, null);
    }
    public static TextPairBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The result has no parent, so the caller attaches it.
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558494, null, false, null);
    }

}
