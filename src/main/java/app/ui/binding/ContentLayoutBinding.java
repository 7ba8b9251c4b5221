/*
 * Declares a typed view holder for one layout. It keeps a RelativeLayout header and a LinearLayout
 * content area as final fields. Its two static inflate methods get an instance from
 * ViewDataBinding.inflateInternal for a fixed layout id and cast it to this type. Callers then
 * reach both views through the fields, with no lookups by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    public static final int bindingCount;

    static {
        bindingCount = 0;
    }

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    public ContentLayoutBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout contentLayout,
            RelativeLayout headerLayout
    ) {
        // Passes zero as the local field count, so the binding registers no observed local fields
        // with the library. Both views are stored exactly as passed in.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558526, root, attachToRoot, null);
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Equivalent to the three-argument form with a null parent and attachToRoot false, so the
        // caller must attach the returned root itself.
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558526, null, false, null);
    }
}
