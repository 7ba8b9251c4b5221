/*
 * Click handler for the crop popup's shape and rotation buttons. Kinds 0 to 5 each set one crop
 * shape, kind 6 calls rotate(4), and any other kind calls rotate(1). CropImagePopup creates one
 * listener per button, with kinds 0 to 7.
 */
package app.editor.popup;

import android.view.View;

import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

import crop.CropShape;

public final class CropModeListener implements View.OnClickListener {

    public final CropImageView cropView;
    public final int kind;

    public CropModeListener(CropImageView cropView, int kind) {
        this.kind = kind;
        this.cropView = cropView;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> cropView.setCropMode(CropShape.CIRCLE);
            case 1 -> cropView.setCropMode(CropShape.SQUARE);
            case 2 -> cropView.setCropMode(CropShape.RATIO_4_3);
            case 3 -> cropView.setCropMode(CropShape.RATIO_3_4);
            case 4 -> cropView.setCropMode(CropShape.RATIO_16_9);
            case 5 -> cropView.setCropMode(CropShape.RATIO_9_16);
            case 6 -> cropView.rotate(4);
            default -> cropView.rotate(1);
        }
    }

}
