package app.editor.bindings;

import F0.f0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import util.AppUtils;

/**
 * Holds one full-width 32dp size button with 4dp corners.
 */
public final class SizeButtonViewHolder extends f0 {
    public final MaterialButton button;

    private static MaterialButton createButton(Context context) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, AppUtils.dpToPx(32.0f));
        marginLayoutParams.topMargin = AppUtils.dpToPx(4.0f);
        marginLayoutParams.leftMargin = AppUtils.dpToPx(4.0f);
        marginLayoutParams.rightMargin = AppUtils.dpToPx(4.0f);
        MaterialButton materialButton = new MaterialButton(context, null);
        materialButton.setLayoutParams(marginLayoutParams);
        // Padding is cleared so the short two-digit label fits the 32dp height.
        materialButton.setPadding(0, 0, 0, 0);
        materialButton.setInsetTop(AppUtils.dpToPx(2.0f));
        materialButton.setInsetBottom(AppUtils.dpToPx(2.0f));
        materialButton.setStrokeColorResource(2131099779);
        materialButton.setTextColor(J.f_2.c(context, 2131099779));
        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FAFAFA")));
        materialButton.setGravity(17);
        materialButton.setTextSize(13.0f);

        p4.e_2 topEdge = new p4.e_2(0);
        p4.e_2 rightEdge = new p4.e_2(0);
        p4.e_2 bottomEdge = new p4.e_2(0);
        p4.e_2 leftEdge = new p4.e_2(0);

        float cornerSize = AppUtils.dpToPx(4.0f);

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
        materialButton.setShapeAppearanceModel(shapeModel);
        return materialButton;
    }

    public SizeButtonViewHolder(Context context) {
        this(createButton(context));
    }

    private SizeButtonViewHolder(MaterialButton button) {
        super(button);
        this.button = button;
    }

    /**
     * The selected style uses a medium font, the activated state and a 1dp outline; the unselected
     * style uses a regular font and no outline.
     */
    public final void setSelectedStyle(boolean z) {
        Typeface typeface;
        if (z) {
            typeface = Typeface.create("sans-serif-medium", 0);
        } else {
            typeface = Typeface.create("sans-serif", 0);
        }
        MaterialButton materialButton = this.button;
        materialButton.setTypeface(typeface);
        materialButton.setActivated(z);
        // A stroke width of 0 hides the outline while the stroke color stays set.
        materialButton.setStrokeWidth(z ? AppUtils.dpToPx(1.0f) : 0);
    }
}
