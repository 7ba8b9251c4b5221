/*
 * Builds each color swatch as a 32dp ShapeableImageView whose corner size is half its side, which
 * makes it a circle. When the swatch is highlighted, a marker is drawn over it, with a tint chosen
 * from the swatch color's luminance so the marker shows on both light and dark colors.
 */
package app.editor.bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import util.AppUtils;

public final class ColorSwatchViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView imageView;

    private static ShapeableImageView createImageView(Context context) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(AppUtils.dpToPx(32.0f), AppUtils.dpToPx(32.0f));
        marginLayoutParams.topMargin = AppUtils.dpToPx(4.0f);
        // Uses margin end rather than right, so the spacing follows layout direction.
        marginLayoutParams.setMarginEnd(AppUtils.dpToPx(12.0f));
        ShapeableImageView shapeableImageView = new ShapeableImageView(context, null, 0);
        shapeableImageView.setLayoutParams(marginLayoutParams);

        float cornerSize = AppUtils.dpToPx(16.0f);

        shapeableImageView.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(cornerSize).build());
        return shapeableImageView;
    }

    public ColorSwatchViewHolder(Context context) {
        this(createImageView(context));
    }

    private ColorSwatchViewHolder(ShapeableImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    public final void setHighlight(boolean z, Integer color) {
        ShapeableImageView shapeableImageView = this.imageView;
        if (z) {
            // The highlight is a foreground drawable, so it sits on top of the swatch image
            // without replacing it.
            shapeableImageView.setForeground(shapeableImageView.getContext().getDrawable(2131231082));
            // Luminance above 0.5 gives a black tint (-16777216), otherwise white (-1). For
            // example, pure yellow has luminance about 0.93 and gets black. The color must be
            // non-null here.
            shapeableImageView.setForegroundTintList(ColorStateList.valueOf(Boolean.valueOf(android.graphics.Color.luminance(color.intValue()) > 0.5d).booleanValue() ? -16777216 : -1));
        } else {
            shapeableImageView.setForeground(null);
        }
    }
}
