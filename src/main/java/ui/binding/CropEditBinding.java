/*
 * Abstract ViewDataBinding that holds thirteen final view references, set once from constructor
 * arguments: an AppCompatImageView, a MaterialButton, a CropImageView, eight ShapeableImageViews,
 * a ProgressBar and a MaterialButtonToggleGroup. Its two static inflate overloads build the
 * binding for one fixed layout through inflateInternal and cast it, so the binding returned for
 * that layout must extend this class or the cast throws ClassCastException. CropEditDetailBinding
 * supplies the dirty-flag bookkeeping on top of these fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CropEditBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final MaterialButton confirmButton;
    public final CropImageView cropView;
    /**
     * gridImage1 to gridImage8 take the sixth through thirteenth constructor arguments, in that
     * order.
     */
    public final ShapeableImageView gridImage1;
    public final ShapeableImageView gridImage2;
    public final ShapeableImageView gridImage3;
    public final ShapeableImageView gridImage4;
    public final ShapeableImageView gridImage5;
    public final ShapeableImageView gridImage6;
    public final ShapeableImageView gridImage7;
    public final ShapeableImageView gridImage8;
    public final ProgressBar progressBar;
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Each argument is stored in the field at the same position. Callers must keep this order:
     * swapping two ShapeableImageView arguments still compiles but puts the wrong view behind
     * gridImage1 to gridImage8.
     */
    public CropEditBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, CropImageView cropImageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, ShapeableImageView shapeableImageView7, ShapeableImageView shapeableImageView8, ProgressBar progressBar2, MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Passes 0 as ViewDataBinding's local field count, so the base class tracks no observable
        // fields for this binding.
        super(obj, view, 0);
        this.backImage = appCompatImageView;
        this.confirmButton = materialButton;
        this.cropView = cropImageView;
        this.gridImage1 = shapeableImageView;
        this.gridImage2 = shapeableImageView2;
        this.gridImage3 = shapeableImageView3;
        this.gridImage4 = shapeableImageView4;
        this.gridImage5 = shapeableImageView5;
        this.gridImage6 = shapeableImageView6;
        this.gridImage7 = shapeableImageView7;
        this.gridImage8 = shapeableImageView8;
        this.progressBar = progressBar2;
        this.toggleGroup = materialButtonToggleGroup;
    }

    /**
     * When attachToRoot is true, the inflated root is added to root; when it is false, root only
     * supplies layout parameters, and the caller attaches the view.
     */
    public static CropEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the shared binding mapper before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (CropEditBinding) ViewDataBinding.inflateInternal(inflater, 2131558617, root, attachToRoot, null);
    }

    /**
     * No parent is given, so the view comes back detached and layout attributes on its root that
     * need a parent are ignored.
     */
    public static CropEditBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (CropEditBinding) ViewDataBinding.inflateInternal(inflater, 2131558617, null, false, null);
    }

}
