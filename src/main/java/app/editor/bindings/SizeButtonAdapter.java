/*
 * Shows text size options as buttons labelled with scale times 16 and marks one of them as
 * selected. getSelectedItem works out the selection on demand: it takes the option whose scale is
 * closest to selectedValue, or to defaultValue while selectedValue is still -1. Bound holders are
 * kept in selectedHolders, so setSelectedValue can restyle visible buttons without a rebind.
 */
package app.editor.bindings;

import androidx.recyclerview.widget.RecyclerView;

import callback.ValueCallback;

import android.view.ViewGroup;

import app.ui.listener.DispatchClickListener;

import textsize.TextSizeOption;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SizeButtonAdapter extends RecyclerView.Adapter {
    public final List items;
    public final ValueCallback listener;
    public final HashSet selectedHolders = new HashSet();
    /**
     * -1 means "not set" for both values; getSelectedItem then falls back to defaultValue.
     */
    public float selectedValue = -1.0f;
    public float defaultValue = -1.0f;

    public SizeButtonAdapter(List arrayList, ValueCallback valueConsumer) {
        this.items = arrayList;
        this.listener = valueConsumer;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SizeButtonViewHolder sizeButtonViewHolder = (SizeButtonViewHolder) holder;
        TextSizeOption option = (TextSizeOption) this.items.get(i);
        if (option != null) {
            // getSelectedItem scans the whole list, so each bind costs one pass over all options.
            sizeButtonViewHolder.setSelectedStyle(option.equals(getSelectedItem()));
            // The label is scale times 16, cut to an int; scale 1.25 shows 20 and 0.9 shows 14.
            sizeButtonViewHolder.button.setText(String.valueOf((int) (option.scale * 16.0f)));
            sizeButtonViewHolder.button.setOnClickListener(new DispatchClickListener(this, 8, option));
            if (sizeButtonViewHolder.isRecyclable()) {
                this.selectedHolders.add(sizeButtonViewHolder);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SizeButtonViewHolder(viewGroup.getContext());
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.selectedHolders.remove((SizeButtonViewHolder) holder);
    }

    public final TextSizeOption getSelectedItem() {
        List list = this.items;
        if (list == null) {
            return null;
        }
        float f = this.selectedValue;
        if (f == -1.0f) {
            f = this.defaultValue;
        }
        // The first closest option in list order wins a tie; options 1.0 and 1.5 with target 1.25
        // give 1.0. When both values are unset the target is -1, so the smallest scale is chosen.
        // An empty list gives null.
        return (TextSizeOption) list.stream().min(Comparator.comparingDouble(new ValueDistanceFunction(f))).orElse(null);
    }

    public final void setSelectedValue(float f) {
        // This writes defaultValue, not selectedValue, so it changes the selection only while
        // selectedValue is -1.
        this.defaultValue = f;
        Iterator it = this.selectedHolders.iterator();
        while (it.hasNext()) {
            SizeButtonViewHolder sizeButtonViewHolder = (SizeButtonViewHolder) it.next();
            int position = sizeButtonViewHolder.getAbsoluteAdapterPosition();
            // Position -1 means the holder is no longer bound to an item, so it is skipped.
            TextSizeOption option = position < 0 ? null : (TextSizeOption) this.items.get(position);
            if (option != null) {
                sizeButtonViewHolder.setSelectedStyle(option.equals(getSelectedItem()));
            }
        }
    }
}
