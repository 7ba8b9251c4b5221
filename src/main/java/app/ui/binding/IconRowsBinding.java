/*
 * Gives typed access to two image views and seven linear rows of one layout, and inflates that
 * layout through the data binding runtime. IconRowsBindingImpl finds the views and passes them in,
 * and the constructor stores each one in its final field. Both inflate overloads cast the result
 * of ViewDataBinding.inflateInternal to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final LinearLayout rowa1;

    @NonNull
    public final LinearLayout rowa2;

    @NonNull
    public final LinearLayout rowa3;

    @NonNull
    public final LinearLayout rowa4;

    @NonNull
    public final LinearLayout rowa5;

    @NonNull
    public final LinearLayout rowa6;

    @NonNull
    public final LinearLayout rowa7;

    /**
     * Callers must pass the two icons first, then rows 1 to 7 in order.
     */
    public IconRowsBinding(Object _bindingComponent, View _root,
        AppCompatImageView icon1, AppCompatImageView icon2, LinearLayout rowa1, LinearLayout rowa2,
        LinearLayout rowa3, LinearLayout rowa4, LinearLayout rowa5, LinearLayout rowa6,
        LinearLayout rowa7) {
        // Zero local fields are passed on, so the binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.rowa1 = rowa1;
        this.rowa2 = rowa2;
        this.rowa3 = rowa3;
        this.rowa4 = rowa4;
        this.rowa5 = rowa5;
        this.rowa6 = rowa6;
        this.rowa7 = rowa7;
    }

    @NonNull
    public static IconRowsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent and attach flag are handed to inflateInternal unchanged.
        return (IconRowsBinding) ViewDataBinding.inflateInternal(inflater, 2131558525, root, attachToRoot, null);
    }

    @NonNull
    public static IconRowsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates without a parent, leaving attachment to the caller.
        return (IconRowsBinding) ViewDataBinding.inflateInternal(inflater, 2131558525, null, false, null);
    }
}
