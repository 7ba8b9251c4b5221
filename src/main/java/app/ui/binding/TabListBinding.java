/*
 * Abstract holder for a layout with a LinearLayout, a RecyclerView and a TabLayout. Subclasses
 * supply the three views, which are kept in final fields. The static inflate methods build the
 * layout through the data binding library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TabListBinding extends ViewDataBinding {


    public TabListBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView itemList, com.google.android.material.tabs.TabLayout tabs) {
        // 0 local fields: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.tabs = tabs;
    }
    public final LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final com.google.android.material.tabs.TabLayout tabs;

    public static TabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type; attachToRoot true adds the inflated view to root.
        return (TabListBinding) ViewDataBinding.inflateInternal(inflater, 2131558491, root, attachToRoot, null);
    }
    public static TabListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent and no attach, so the caller must add the root view itself.
        return (TabListBinding) ViewDataBinding.inflateInternal(inflater, 2131558491, null, false, null);
    }

}
