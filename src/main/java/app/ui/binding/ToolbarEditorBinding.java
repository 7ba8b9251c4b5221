/*
 * Declares the typed holder for an editor toolbar layout. It holds an AppBarLayout, a
 * MaterialToolbar, an image view, five AppCompatImageButtons, a MaterialButton, an
 * EditorBottomSheet and a nested RichEditorBinding. The constructor only stores what it receives.
 * The static inflate methods get an instance from ViewDataBinding.inflateInternal for a fixed
 * layout id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarEditorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton boldButton;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageButton italicButton;

    @NonNull
    public final MaterialButton linkButton;

    @NonNull
    public final AppCompatImageView navIcon;

    @NonNull
    public final AppCompatImageButton underlineButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final EditorBottomSheet bottomSheet;

    @NonNull
    public final AppCompatImageButton strikeButton;

    /**
     * Holds a whole RichEditorBinding rather than a single view, so callers reach that binding's
     * own fields through this one.
     */
    @NonNull
    public final RichEditorBinding bottomSheetContent;

    /**
     * Thirteen arguments: the component, the root, then appBar, navIcon, the bold, italic,
     * underline and strike buttons, the link and image buttons, bottomSheet, bottomSheetContent
     * and finally toolbar. Each is stored unchanged.
     */
    public ToolbarEditorBinding(
            Object bindingComponent,
            View root,
            AppBarLayout appBar,
            AppCompatImageView navIcon,
            AppCompatImageButton boldButton,
            AppCompatImageButton italicButton,
            AppCompatImageButton underlineButton,
            AppCompatImageButton strikeButton,
            MaterialButton linkButton,
            AppCompatImageButton imageButton,
            EditorBottomSheet bottomSheet,
            RichEditorBinding bottomSheetContent,
            MaterialToolbar toolbar
    ) {
        // Passes 1 as the local field count, where the other fixed-count bindings here pass 0.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.navIcon = navIcon;
        this.boldButton = boldButton;
        this.italicButton = italicButton;
        this.underlineButton = underlineButton;
        this.strikeButton = strikeButton;
        this.linkButton = linkButton;
        this.imageButton = imageButton;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContent = bottomSheetContent;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast narrows inflateInternal's result to this type and fails at run time if a
        // different binding class is produced for the layout id.
        return (ToolbarEditorBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ToolbarEditorBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, null);
    }
}
