/*
 * Full-width popup for cropping an image before insertion. Construction loads imageUri into the
 * crop view on its executor, wires eight buttons to CropModeListener kinds 0 to 7 for shapes and
 * rotation, and wires back and confirm to CropApplyListener kinds 0 and 1. The confirm path later
 * reads model, imageUri and imageCallbacks from this object. Dismissal runs DismissListener kind
 * 1, which disposes any presenter the popup holds.
 */
package app.editor.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

import ads.PendingRecord;
import ui.binding.CropEditBinding;
import androidx.databinding.ViewDataBinding;
import app.offline.ContentStore;
import app.task.DispatchTask;

public final class CropImagePopup extends EditorPopup {

    public final ContentStore model;
    public final Uri imageUri;
    public final PendingRecord imageCallbacks;

    public CropImagePopup(Context context, ContentStore model, Uri imageUri, PendingRecord callbacks) {
        super(context);
        this.model = model;
        this.imageUri = imageUri;
        this.imageCallbacks = callbacks;
        // Kind 1 selects the DismissListener branch that casts this popup to CropImagePopup.
        setOnDismissListener(new DismissListener(this, 1));

        // The superclass constructor has already filled binding through inflateBinding, so this
        // cast matches the CropEditBinding returned below.
        CropEditBinding binding = (CropEditBinding)this.binding;

        final CropImageView cropImage = binding.cropView;

        cropImage.setInitialFrameScale(0.0f);
        cropImage.executor.submit(new DispatchTask(cropImage, imageUri));

        // crop mode and rotation buttons
        binding.gridImage5.setOnClickListener(new CropModeListener(cropImage,0));
        binding.gridImage6.setOnClickListener(new CropModeListener(cropImage,1));
        binding.gridImage3.setOnClickListener(new CropModeListener(cropImage,2));
        binding.gridImage2.setOnClickListener(new CropModeListener(cropImage,3));
        binding.gridImage1.setOnClickListener(new CropModeListener(cropImage,4));
        binding.gridImage4.setOnClickListener(new CropModeListener(cropImage,5));
        binding.gridImage7.setOnClickListener(new CropModeListener(cropImage,6));
        binding.gridImage8.setOnClickListener(new CropModeListener(cropImage,7));

        // cancel button
        binding.backImage.setOnClickListener(new CropApplyListener(this, 0));

        binding.confirmButton.setOnClickListener(new CropApplyListener(this, 1));
    }

    @Override
    public final int popupAnimationStyle() {
        return 2131951621;
    }

    @Override
    public final ViewDataBinding inflateBinding(Context context) {
        return CropEditBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public final GradientDrawable createBackground(Context context) {
        // Uses the background with only the top corners rounded, unlike the default with all
        // corners rounded.
        return createRoundedBackground(context);
    }

    @Override
    public final float popupElevation() {
        return 0;
    }

    @Override
    public final int computeWidth(int screenWidth) {
        return screenWidth;
    }

}
