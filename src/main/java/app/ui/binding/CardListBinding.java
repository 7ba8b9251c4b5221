/*
 * Gives typed access to four views of a card layout that holds an icon and a list, and inflates
 * that layout through the data binding runtime. CardListBindingImpl locates the views and fills
 * the final fields through the constructor. The static inflate methods hand a layout identifier to
 * ViewDataBinding.inflateInternal and cast the result back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final FrameLayout container;

    public CardListBinding(Object _bindingComponent, View _root,
        FrameLayout container, ImageView icon, RecyclerView recyclerList,
        MaterialCardView cardView) {
        // Passes zero as the local field count, so the base class watches no observable fields for
        // this layout.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.icon = icon;
        this.recyclerList = recyclerList;
        this.container = container;
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent and attach flag pass straight through, and the null last argument means no
        // binding component is supplied.
        return (CardListBinding) ViewDataBinding.inflateInternal(inflater, 2131558431, root, attachToRoot, null);
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CardListBinding) ViewDataBinding.inflateInternal(inflater, 2131558431, null, false, null);
    }
}
