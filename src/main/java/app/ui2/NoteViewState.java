/*
 * Adapter that shows a list of strings as tabs. The tab at selectedIndex gets dark text and a
 * visible divider, and every other tab gets light text and no divider. Each tab's click goes to a
 * NoteActionListener that receives this adapter, the holder and the label. items must be set by
 * the caller, and a null list shows no rows.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import com.velvania.appnote.R;
import ads.PaidEventListener;
import app.notes.list.NoteActionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class NoteViewState extends RecyclerView.Adapter {
    /**
     * Rows compare their position with this value at bind time, so a change shows only after those
     * rows are bound again.
     */
    public int selectedIndex = 0;
    public int pendingIndex = 0;
    public PaidEventListener listener;

    public List items;

    @Override
    public final int getItemCount() {

        // A null list gives 0 rows because the exception is caught.
        try {
            return items.size();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DividerViewHolder s = (DividerViewHolder) holder;
        try {
            // Uses the bind position directly. A failed cast or lookup is caught, leaving the row
            // as it was.
            String item = (String) items.get(position);
            s.title.setText(item);

            boolean selected = selectedIndex == position;

            // Both colours carry full alpha (0xFF), so the text is drawn opaque.
            final int dark = 0xFF2F3A51;
            final int light = 0xFF8D9298;

            s.title.setTextColor((selected ? dark : light));
            s.divider.setVisibility(selected ? View.VISIBLE : View.GONE);

            s.itemView.setOnClickListener(new NoteActionListener(this, s, item, 2));

        } catch (Exception e) {

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates against the parent without attaching it, so the row receives the parent's
        // layout params and RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_button, parent, false);
        DividerViewHolder viewHolder = new DividerViewHolder(view);

        viewHolder.title = view.findViewById(R.id.title);
        viewHolder.divider = view.findViewById(R.id.divider);
        return viewHolder;
    }
}
