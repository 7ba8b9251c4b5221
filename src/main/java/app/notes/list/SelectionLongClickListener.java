/*
 * Starts a drag selection when a thumbnail is long-pressed in selection mode. It resets the
 * adapter's drag state to the pressed position, records whether that item was already checked,
 * applies the handler's mode to it through updateRange, stores the pressed position as the anchor,
 * and stops the picker's sheet from being dragged.
 */
package app.notes.list;

import app.picker.FlagConsumer;
import app.picker.MediaPickerFragment;

import android.view.View;

import drag.DragSelectionHandler;
import drag.DragState;

import enums.ModeOrdinals;

public final class SelectionLongClickListener implements View.OnLongClickListener {

    public final SelectableNoteAdapter outer;
    public final NoteViewHolder holder;

    public SelectionLongClickListener(SelectableNoteAdapter outer, NoteViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        SelectableNoteAdapter out = outer;
        if (out.selectionEnabled) {
            DragState actionMode = out.actionMode;

            if (actionMode != null) {
                int pos = holder.getPosition();
                // Start a drag selection at the pressed item.
                actionMode.active = true;
                actionMode.initialPosition = pos;
                actionMode.currentPosition = pos;
                actionMode.minPosition = pos;
                actionMode.maxPosition = pos;
                DragSelectionHandler handler = actionMode.handler;
                if (handler != null && handler instanceof DragSelectionHandler) {
                    SelectableNoteAdapter adapter = handler.adapter;
                    // Recorded before updateRange can change the item.
                    handler.initiallySelected = adapter.isChecked(pos);
                    int mode = ModeOrdinals.ordinal(handler.mode);
                    // Mode 0 always selects the pressed item; modes 1 to 3 flip it, so a checked
                    // item becomes unselected; any other mode leaves it unchanged.
                    if (mode != 0) {
                        if (mode == 1 || mode == 2 || mode == 3) {
                            adapter.updateRange(pos, pos, !handler.initiallySelected, true);
                        }
                    } else {
                        adapter.updateRange(pos, pos, true, true);
                    }
                    SelectableNoteAdapter anchorAdapter = handler.anchorAdapter;
                    if (anchorAdapter != null) {
                        // The anchor lets updateRange tell which way a later range runs.
                        anchorAdapter.anchorPosition = pos;
                        MediaPickerFragment host = anchorAdapter.host;
                        if (host != null) {
                            // The picker's sheet behavior, if present, stops being draggable.
                            host.findPreviewFragment().ifPresent(new FlagConsumer(false));
                        }
                    }
                }
            }
        }
        // Returns false, so the long click is reported as not consumed.
        return false;
    }
}
