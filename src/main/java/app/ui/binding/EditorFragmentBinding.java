/*
 * Declares the typed view holder for the editor screen layout. It exposes a drawer, an app bar, a
 * crop view, a preview card, two RecyclerViews, several image buttons, a progress bar and ten
 * MaterialCardView cards as final fields. The constructor only stores views it is given, so
 * whoever calls it must already have found them in the inflated tree and must pass them in
 * parameter order. The static inflate methods give a fixed layout id to
 * ViewDataBinding.inflateInternal and cast the result back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jimcoven.view.JCropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class EditorFragmentBinding extends ViewDataBinding {

    /**
     * The ten card fields are declared alphabetically, but the constructor takes them in a
     * different order: filter, rotate, crop, flip, sticker, text, draw, blur, save, preview. A
     * caller passing cards by position must follow the parameter list, not this field list.
     */
    @NonNull
    public final MaterialCardView cardBlur;

    @NonNull
    public final MaterialCardView cardCrop;

    @NonNull
    public final MaterialCardView cardDraw;

    @NonNull
    public final MaterialCardView cardFilter;

    @NonNull
    public final MaterialCardView cardFlip;

    @NonNull
    public final MaterialCardView cardPreview;

    @NonNull
    public final MaterialCardView cardRotate;

    @NonNull
    public final MaterialCardView cardSave;

    @NonNull
    public final MaterialCardView cardSticker;

    @NonNull
    public final MaterialCardView cardText;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView coverImage;

    /**
     * Typed as the library's JCropImageView rather than a plain ImageView, so callers can use that
     * class's own methods without a cast.
     */
    @NonNull
    public final JCropImageView cropImageView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Both RecyclerViews are only stored here; nothing in this class sets an adapter or layout
     * manager on colorList or toolList.
     */
    @NonNull
    public final RecyclerView colorList;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final AppCompatImageView saveButton;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final RecyclerView toolList;

    /**
     * The only editable text view among the fields; the other text views are AppCompatTextView.
     */
    @NonNull
    public final AppCompatEditText titleInput;

    @NonNull
    public final AppCompatImageView undoButton;

    @NonNull
    public final CardView previewCard;

    /**
     * Takes 33 arguments: the binding component, the root view, then 31 views in a fixed order
     * that differs from the field order. Each view is stored unchanged. A call that swaps two
     * views of the same type, such as the two RecyclerViews or two of the image views, still
     * compiles, but the fields then hold the wrong views.
     */
    public EditorFragmentBinding(
            Object bindingComponent,
            View root,
            FrameLayout rootFrame,
            LinearLayoutCompat toolbarLayout,
            AppBarLayout appBar,
            JCropImageView cropImageView,
            AppCompatImageView coverImage,
            CardView previewCard,
            RelativeLayout contentLayout,
            MaterialCardView cardFilter,
            MaterialCardView cardRotate,
            MaterialCardView cardCrop,
            MaterialCardView cardFlip,
            MaterialCardView cardSticker,
            MaterialCardView cardText,
            MaterialCardView cardDraw,
            MaterialCardView cardBlur,
            MaterialCardView cardSave,
            MaterialCardView cardPreview,
            AppCompatEditText titleInput,
            FrameLayout overlayLayout,
            AppCompatImageView undoButton,
            AppCompatImageButton closeButton,
            AppCompatImageView saveButton,
            AppCompatImageView shareButton,
            AppCompatImageView moreButton,
            DrawerLayout drawerLayout,
            ProgressBar loadingBar,
            RecyclerView toolList,
            RecyclerView colorList,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText,
            RelativeLayout bottomBar
    ) {
        // Zero is the local field count, so no observed local fields are registered with the
        // library.
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
        this.toolbarLayout = toolbarLayout;
        this.appBar = appBar;
        this.cropImageView = cropImageView;
        this.coverImage = coverImage;
        this.previewCard = previewCard;
        this.contentLayout = contentLayout;
        this.cardFilter = cardFilter;
        this.cardRotate = cardRotate;
        this.cardCrop = cardCrop;
        this.cardFlip = cardFlip;
        this.cardSticker = cardSticker;
        this.cardText = cardText;
        this.cardDraw = cardDraw;
        this.cardBlur = cardBlur;
        this.cardSave = cardSave;
        this.cardPreview = cardPreview;
        this.titleInput = titleInput;
        this.overlayLayout = overlayLayout;
        this.undoButton = undoButton;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.drawerLayout = drawerLayout;
        this.loadingBar = loadingBar;
        this.toolList = toolList;
        this.colorList = colorList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
    }

    /**
     * The cast narrows inflateInternal's result to this type and fails at run time if the layout
     * id yields some other binding class.
     */
    @NonNull
    public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (EditorFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558433, root, attachToRoot, null);
    }

    @NonNull
    public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must attach the root itself.
        return (EditorFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558433, null, false, null);
    }
}
