package app.notes.list;

import layout.BoundLayout;

import recycler.SelectableItem;

/**
 * Keeps the binding so subclasses can cast it to their concrete binding type.
 */
public abstract class BaseNoteViewHolder extends SelectableItem {

    public final BoundLayout binding;

    public BaseNoteViewHolder(BoundLayout binding) {
        super(binding.root);
        this.binding = binding;
    }
}
