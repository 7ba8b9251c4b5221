/*
 * Builds each text size choice as a full-width, 32dp tall MaterialButton with 4dp corners, and
 * switches its look between selected and unselected. Selection shows in three ways at once: a
 * medium-weight typeface, the activated state, and a 1dp stroke. When the button is not selected,
 * the typeface is regular sans-serif and the stroke width is 0.
 */
package app.editor.bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import util.AppUtils;

public final class SizeButtonViewHolder extends RecyclerView.ViewHolder {
    public final MaterialButton button;

    private static MaterialButton createButton(Context context) {
        // -1 is MATCH_PARENT, so the button fills the width of its row.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, AppUtils.dpToPx(32.0f));
        marginLayoutParams.topMargin = AppUtils.dpToPx(4.0f);
        marginLayoutParams.leftMargin = AppUtils.dpToPx(4.0f);
        marginLayoutParams.rightMargin = AppUtils.dpToPx(4.0f);
        MaterialButton materialButton = new MaterialButton(context, null);
        materialButton.setLayoutParams(marginLayoutParams);
        // Padding is cleared and the top and bottom insets are set to 2dp each, which leaves the
        // label the rest of the 32dp height.
        materialButton.setPadding(0, 0, 0, 0);
        materialButton.setInsetTop(AppUtils.dpToPx(2.0f));
        materialButton.setInsetBottom(AppUtils.dpToPx(2.0f));
        // Stroke and text use the same color resource, and the background tint is a fixed light
        // color.
        materialButton.setStrokeColorResource(2131099779);
        materialButton.setTextColor(context.getColorStateList(2131099779));
        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FAFAFA")));
        materialButton.setGravity(17);
        materialButton.setTextSize(13.0f);

        float cornerSize = AppUtils.dpToPx(4.0f);

        materialButton.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(cornerSize).build());
        return materialButton;
    }

    public SizeButtonViewHolder(Context context) {
        this(createButton(context));
    }

    private SizeButtonViewHolder(MaterialButton button) {
        super(button);
        this.button = button;
    }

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
        // A stroke width of 0 removes the outline, so only the selected button shows one.
        materialButton.setStrokeWidth(z ? AppUtils.dpToPx(1.0f) : 0);
    }
}
