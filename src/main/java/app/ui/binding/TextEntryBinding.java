/*
 * Abstract holder for a layout with two TextViews and an EditText. Subclasses supply the views,
 * which are kept in final fields. The static inflate methods build the layout through the data
 * binding library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TextEntryBinding extends ViewDataBinding {

    public final static int noFlags = 0;

    /**
     * The arguments are positional, and titleText and subtitleText share a type, so passing them
     * in the wrong order compiles but binds the wrong views.
     */
    public TextEntryBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, EditText inputText) {
        // 0 local fields: the base class watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
    }
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputText;

    public static TextEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type.
        return (TextEntryBinding) ViewDataBinding.inflateInternal(inflater, 2131558492, root, attachToRoot, null);
    }
    public static TextEntryBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Not attached to any parent; the caller adds the returned view.
        return (TextEntryBinding) ViewDataBinding.inflateInternal(inflater, 2131558492, null, false, null);
    }

}
