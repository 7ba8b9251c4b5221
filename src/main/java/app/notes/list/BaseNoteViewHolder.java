/*
 * Base view holder that keeps the data binding it was built from and uses the binding's root view
 * as its item view.
 */
package app.notes.list;

import androidx.databinding.ViewDataBinding;

import recycler.SelectableItem;

public abstract class BaseNoteViewHolder extends SelectableItem {

    public final ViewDataBinding binding;

    public BaseNoteViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
