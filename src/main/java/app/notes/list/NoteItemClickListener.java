/*
 * Handles clicks on a media thumbnail bound by SelectableNoteAdapter, which creates kind 0 for the
 * icon view and kind 1 for the whole item. Kind 0 asks the picker fragment to preview the media;
 * any other kind toggles the media in the picker's selection and, in selection mode, redraws the
 * check mark from the adapter's state. Kind 0 always gives long-press haptic feedback; the toggle
 * branch does so only in selection mode.
 */
package app.notes.list;

import app.picker.MediaPickerFragment;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.media.Media;

public final class NoteItemClickListener implements View.OnClickListener {

    public final int kind;

    public final SelectableNoteAdapter outer;
    public final Media note;
    public final NoteViewHolder holder;

    public NoteItemClickListener(SelectableNoteAdapter outer, Media note, NoteViewHolder holder,
                                 int kind) {
        this.kind = kind;
        this.outer = outer;
        this.note = note;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        MediaPickerFragment listener;
        NoteViewHolder holder;
        SelectableNoteAdapter instance;
        switch (kind) {
            case 0:
                listener = outer.listener;
                holder = this.holder;
                // A missing listener or null media skips the preview, but the haptic feedback
                // below still runs.
                if (listener != null) {
                    int position = holder.getPosition();
                    Media note = this.note;
                    if (note != null) {
                        listener.showPreview(note);
                    }
                }
                View itemView = holder.itemView;
                if (itemView != null) {
                    // FLAG_IGNORE_VIEW_SETTING makes the feedback happen even when the item view
                    // has haptic feedback turned off.
                    itemView.performHapticFeedback(
                            HapticFeedbackConstants.LONG_PRESS,
                            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                }
                return;
            default:
                instance = outer;
                listener = instance.listener;
                holder = this.holder;
                if (listener != null) {
                    holder.getPosition();
                    // The toggle runs before the redraw below, so isChecked is asked after the
                    // change.
                    listener.toggleSelection(this.note);
                }
                // Outside selection mode the check view is left as it is and no feedback is given.
                if (instance.selectionEnabled) {
                    holder.updateSelection(true, instance.isChecked(holder.getPosition()));
                    View selectedView = holder.itemView;
                    if (selectedView != null) {
                        selectedView.performHapticFeedback(
                                HapticFeedbackConstants.LONG_PRESS,
                                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                    }
                }
                return;
        }
    }
}
