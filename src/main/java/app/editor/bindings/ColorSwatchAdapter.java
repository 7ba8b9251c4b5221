/*
 * Shows color swatches in a RecyclerView and keeps a highlight on the swatch that equals
 * selectedColor. Bound holders are tracked in selectedHolders, so setSelectedColor can restyle
 * visible swatches in place without a rebind. onViewRecycled drops holders that leave the screen.
 * A click on a swatch goes to a DispatchClickListener that carries this adapter and the swatch's
 * color.
 */
package app.editor.bindings;

import androidx.recyclerview.widget.RecyclerView;

import callback.ValueCallback;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.ui.listener.DispatchClickListener;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ColorSwatchAdapter extends RecyclerView.Adapter {
    public final List colors;
    public final ValueCallback listener;
    /**
     * Holders that are bound and recyclable; setSelectedColor walks only this set, so a holder
     * missing from it keeps its old highlight until it is bound again.
     */
    public final HashSet selectedHolders = new HashSet();
    /**
     * Starts at -1; a swatch is highlighted only when its int value equals this field exactly.
     */
    public int selectedColor = -1;

    public ColorSwatchAdapter(List list, ValueCallback valueCallback) {
        this.colors = list;
        this.listener = valueCallback;
    }

    @Override
    public final int getItemCount() {
        List list = this.colors;
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ColorSwatchViewHolder colorSwatchViewHolder = (ColorSwatchViewHolder) holder;
        Integer num = (Integer) this.colors.get(i);
        // Null entries are skipped entirely, so the holder keeps the image, highlight and listener
        // from its previous bind.
        if (num != null) {
            colorSwatchViewHolder.setHighlight(this.selectedColor == num.intValue(), num);
            ShapeableImageView shapeableImageView = colorSwatchViewHolder.imageView;
            // This single value is drawn from an image resource instead of a flat ColorDrawable.
            if (num.intValue() == 33554431) {
                shapeableImageView.setImageResource(2131231101);
            } else {
                shapeableImageView.setImageDrawable(new ColorDrawable(num.intValue()));
            }
            shapeableImageView.setOnClickListener(new DispatchClickListener(this, 7, num));
            // Holders marked not recyclable stay out of the set, so setSelectedColor does not
            // update them.
            if (colorSwatchViewHolder.isRecyclable()) {
                this.selectedHolders.add(colorSwatchViewHolder);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorSwatchViewHolder(viewGroup.getContext());
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.selectedHolders.remove((ColorSwatchViewHolder) holder);
    }

    public final void setSelectedColor(int i) {
        this.selectedColor = i;
        Iterator it = this.selectedHolders.iterator();
        while (it.hasNext()) {
            ColorSwatchViewHolder colorSwatchViewHolder = (ColorSwatchViewHolder) it.next();
            // A holder at -1 (no adapter position) or past the end of the list is skipped; with 5
            // colors, only positions 0 to 4 are restyled.
            int position = colorSwatchViewHolder.getAbsoluteAdapterPosition();
            if (position >= 0 && position < this.colors.size()) {
                Integer num = (Integer) this.colors.get(position);
                // Only the highlight changes here; the image and the click listener stay as they
                // were bound.
                colorSwatchViewHolder.setHighlight(i == num.intValue(), num);
            }
        }
    }
}
