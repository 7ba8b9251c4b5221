/*
 * Declares typed references to an image-button layout with three image views and a left and a
 * right panel, and inflates that layout through data binding. A subclass such as
 * ImageButtonsBindingImpl passes the views to the constructor once, and the final fields never
 * change after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageButtonsBinding extends ViewDataBinding {
    // View references (accessible in Java)
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public ImageButtonsBinding(
        Object bindingComponent,
        View rootView,
        AppCompatImageView imageOne,
        AppCompatImageView imageTwo,
        AppCompatImageView imageThree,
        LinearLayout leftPanel,
        LinearLayout rightPanel
    ) {
        // The 0 tells ViewDataBinding that there are no observable fields to track, so this
        // binding registers no change listeners.
        super(bindingComponent, rootView, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public static ImageButtonsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ImageButtonsBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Reading the mapper makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only if this layout resource yields a binding of this type; the trailing
        // null means no binding component is supplied.
        return (ImageButtonsBinding) ViewDataBinding.inflateInternal(inflater, 2131558439, parent, attachToParent, null);
    }
}
