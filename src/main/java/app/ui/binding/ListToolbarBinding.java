/*
 * Offers a frame container, a list and a material toolbar of one layout as final typed fields, and
 * inflates that layout via ViewDataBinding.inflateInternal. ListToolbarBindingImpl finds the views
 * and calls the constructor, which stores them. The inflate overloads differ only in whether a
 * parent and attach flag are given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final MaterialToolbar toolbar;

    public ListToolbarBinding(Object _bindingComponent, View _root,
        FrameLayout container, RecyclerView recyclerList, MaterialToolbar toolbar) {
        // Zero local fields means the base class observes nothing here.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent gives layout parameters and receives the view when attachToRoot is true.
        return (ListToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558429, root, attachToRoot, null);
    }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates detached, so the caller adds the root view.
        return (ListToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558429, null, false, null);
    }
}
