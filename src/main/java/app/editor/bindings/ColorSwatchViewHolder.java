package app.editor.bindings;

import F0.f0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import util.AppUtils;

/**
 * Holds one 32dp color swatch with fully rounded corners.
 */
public final class ColorSwatchViewHolder extends f0 {
    public final ShapeableImageView imageView;

    private static ShapeableImageView createImageView(Context context) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(AppUtils.dpToPx(32.0f), AppUtils.dpToPx(32.0f));
        marginLayoutParams.topMargin = AppUtils.dpToPx(4.0f);
        marginLayoutParams.setMarginEnd(AppUtils.dpToPx(12.0f));
        ShapeableImageView shapeableImageView = new ShapeableImageView(context, null, 0);
        shapeableImageView.setLayoutParams(marginLayoutParams);

        p4.e_2 topEdge = new p4.e_2(0);
        p4.e_2 rightEdge = new p4.e_2(0);
        p4.e_2 bottomEdge = new p4.e_2(0);
        p4.e_2 leftEdge = new p4.e_2(0);

        // A 16dp corner on a 32dp square is half its side, so the swatch draws as a circle.
        float cornerSize = AppUtils.dpToPx(16.0f);

        z4.b cornerTreatment = z6.a_2.d(0);
        p4.j_2.b(cornerTreatment);
        p4.j_2.b(cornerTreatment);
        p4.j_2.b(cornerTreatment);
        p4.j_2.b(cornerTreatment);
        p4.a_2 topLeftSize = new p4.a_2(cornerSize);
        p4.a_2 topRightSize = new p4.a_2(cornerSize);
        p4.a_2 bottomRightSize = new p4.a_2(cornerSize);
        p4.a_2 bottomLeftSize = new p4.a_2(cornerSize);
        p4.k_2 shapeModel = new p4.k_2(0);
        shapeModel.a = cornerTreatment;
        shapeModel.b = cornerTreatment;
        shapeModel.c = cornerTreatment;
        shapeModel.d = cornerTreatment;
        shapeModel.e = topLeftSize;
        shapeModel.f = topRightSize;
        shapeModel.g = bottomRightSize;
        shapeModel.h = bottomLeftSize;
        shapeModel.i = topEdge;
        shapeModel.j = rightEdge;
        shapeModel.k = bottomEdge;
        shapeModel.l = leftEdge;
        shapeableImageView.setShapeAppearanceModel(shapeModel);
        return shapeableImageView;
    }

    public ColorSwatchViewHolder(Context context) {
        this(createImageView(context));
    }

    private ColorSwatchViewHolder(ShapeableImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    /**
     * Shows or clears the selection overlay on the swatch; color must be non-null when z is true.
     */
    public final void setHighlight(boolean z, Integer color) {
        ShapeableImageView shapeableImageView = this.imageView;
        if (z) {
            shapeableImageView.setForeground(J.a_2.b(shapeableImageView.getContext(), 2131231082));
            // The tint picks black on swatches whose M.a_2.b value is above 0.5 and white
            // otherwise, keeping the mark visible on both light and dark colors.
            shapeableImageView.setForegroundTintList(ColorStateList.valueOf(Boolean.valueOf(M.a_2.b(color.intValue()) > 0.5d).booleanValue() ? -16777216 : -1));
        } else {
            shapeableImageView.setForeground(null);
        }
    }
}
