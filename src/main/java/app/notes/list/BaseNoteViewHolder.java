package app.notes.list;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so subclasses can cast it to their concrete binding type.
 */
public abstract class BaseNoteViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BaseNoteViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
