/*
 * Keeps typed references to a list screen's views: two image buttons, a linear container, a
 * RecyclerView, a SwipeRefreshLayout, a toolbar and a text view. A concrete subclass finds the
 * views and passes them to the constructor, which assigns each final field once. The static
 * inflate methods build that layout by resource id through ViewDataBinding.inflateInternal and
 * cast the result to this type, so the object built for the layout must extend this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final AppCompatImageButton backButton;

    public final LinearLayoutCompat contentContainer;

    /**
     * The list and the refresh layout are only exposed; nothing in this class sets an adapter or a
     * refresh listener.
     */
    public final RecyclerView itemList;

    public final SwipeRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public final MaterialTextView emptyText;

    public ListScreenBaseBinding(Object obj,
                                 View view,
                                 AppCompatImageButton closeButton,
                                 AppCompatImageButton backButton,
                                 LinearLayoutCompat contentContainer,
                                 RecyclerView itemList,
                                 SwipeRefreshLayout refreshLayout,
                                 MaterialToolbar toolbar,
                                 MaterialTextView emptyText) {
        // Zero observed local fields; the binding watches no observable values.
        super(obj, view, 0);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.contentContainer = contentContainer;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public static ListScreenBaseBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the root under parent, false only takes layout parameters from
        // it; the cast throws ClassCastException on a mismatched binding type.
        return (ListScreenBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558470,
                parent,
                attachToParent,
                null);
    }

    public static ListScreenBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent and no attaching, so the caller places getRoot() itself.
        return (ListScreenBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558470,
                null,
                false,
                null);
    }
}
