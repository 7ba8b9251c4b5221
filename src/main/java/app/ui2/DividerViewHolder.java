/*
 * Title and underline of one category tab. NoteViewState assigns both when the row is created and
 * shows the divider only on the selected tab.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public MaterialDivider divider;

    public DividerViewHolder(View view) {
        super(view);
    }
}
