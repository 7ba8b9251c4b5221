/*
 * Declares the typed holder for a settings layout: a frame container, an icon, three text views, a
 * header layout and four rows, with switches for the first three rows. The constructor stores each
 * view it receives. Several parameters are stored under fields with different names, so callers
 * must follow the assignments rather than the parameter names. The static inflate methods get an
 * instance from ViewDataBinding.inflateInternal for a fixed layout id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Receives the constructor's nightMode argument. secondRow, thirdRow and fourthRow take
     * includeSummaries, copyLocalImagesToService and uploadImages in the same way.
     */
    @NonNull
    public final LinearLayout firstRow;

    /**
     * Set from nightModeSwitch. secondSwitch and thirdSwitch take includeSummariesSwitch and
     * copyLocalImagesToServiceSwitch, and fourthRow has no matching switch field.
     */
    @NonNull
    public final SwitchMaterial firstSwitch;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final SwitchMaterial secondSwitch;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final SwitchMaterial thirdSwitch;

    @NonNull
    public final TextView titleView;

    /**
     * Receives the visiblePrivacyRawSummary argument.
     */
    @NonNull
    public final TextView summaryView;

    /**
     * Holds the LinearLayout passed as the headerLayout parameter.
     */
    @NonNull
    public final LinearLayout descriptionView;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Takes 16 arguments: the component, the root and 14 views. Each view is stored in exactly one
     * of the 14 fields, so none is left unassigned.
     */
    public SettingsBinding(
            Object bindingComponent,
            View root,
            FrameLayout frameContainer,
            LinearLayout nightMode,
            LinearLayout includeSummaries,
            LinearLayout copyLocalImagesToService,
            LinearLayout uploadImages,
            RelativeLayout rootLayout,
            ImageView iconView,
            SwitchMaterial nightModeSwitch,
            SwitchMaterial includeSummariesSwitch,
            SwitchMaterial copyLocalImagesToServiceSwitch,
            LinearLayout headerLayout,
            TextView titleView,
            TextView subtitleView,
            TextView visiblePrivacyRawSummary
    ) {
        // Zero is the local field count, so no observed local fields are registered.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.firstRow = nightMode;
        this.secondRow = includeSummaries;
        this.thirdRow = copyLocalImagesToService;
        this.fourthRow = uploadImages;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstSwitch = nightModeSwitch;
        this.secondSwitch = includeSummariesSwitch;
        this.thirdSwitch = copyLocalImagesToServiceSwitch;
        this.subtitleView = subtitleView;
        this.summaryView = visiblePrivacyRawSummary;
        this.titleView = titleView;
        this.descriptionView = headerLayout;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558432, root, attachToRoot, null);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Same as the three-argument form with a null parent and attachToRoot false.
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558432, null, false, null);
    }
}
