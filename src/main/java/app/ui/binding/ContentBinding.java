/*
 * Exposes fourteen views of a content layout as final typed fields: text views, image views, a
 * frame and two lists. It also inflates that layout through the data binding runtime.
 * ContentBindingImpl locates the views and passes them to the constructor, which only stores them.
 * Both inflate overloads hand the same layout identifier to ViewDataBinding.inflateInternal and
 * cast the returned binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView caption;

    @NonNull
    public final FrameLayout cstContent;

    @NonNull
    public final RecyclerView cstList;

    @NonNull
    public final TextView cstTitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView expirationDate;

    @NonNull
    public final TextView expirationDateLabel;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView title;

    /**
     * Arguments arrive in a different order from the field declarations, so each one is assigned
     * by name. A caller must match this parameter order, not the field order.
     */
    public ContentBinding(Object _bindingComponent, View _root,
        FrameLayout cstContent, ImageView arrowIcon, TextView caption, TextView cstTitle,
        TextView date, TextView description, TextView descriptionLabel,
        TextView expirationDate, TextView expirationDateLabel, ImageView favorite,
        ImageView menu, RecyclerView cstList, RecyclerView recyclerList, TextView title) {
        // A local field count of zero means no observable fields are watched for this layout.
        super(_bindingComponent, _root, 0);
        this.arrowIcon = arrowIcon;
        this.caption = caption;
        this.cstContent = cstContent;
        this.cstList = cstList;
        this.cstTitle = cstTitle;
        this.date = date;
        this.description = description;
        this.descriptionLabel = descriptionLabel;
        this.expirationDate = expirationDate;
        this.expirationDateLabel = expirationDateLabel;
        this.favorite = favorite;
        this.menu = menu;
        this.recyclerList = recyclerList;
        this.title = title;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent supplies layout parameters and, when attachToRoot is true, receives the
        // inflated view.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, root, attachToRoot, null);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Behaves like the three-argument form with a null parent and no attaching.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, null, false, null);
    }
}
