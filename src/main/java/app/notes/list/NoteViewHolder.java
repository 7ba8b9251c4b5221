/*
 * Thumbnail holder for SelectableNoteAdapter: it owns an image loader whose target wraps this
 * holder and its binding, attaches a DragTouchListener to the item view, and shows or hides the
 * check mark. Runnables are stored on child views under one tag key, and updateSelection clears
 * the check view's runnable before changing the view.
 */
package app.notes.list;

import app.picker.ImageLoader;

import android.content.Context;
import android.view.View;

import app.mediapicker.databinding.MediaThumbnailBinding;

import ads.PendingRecord;

public final class NoteViewHolder extends BaseNoteViewHolder {

    public final ImageLoader previewBinder;

    public NoteViewHolder(MediaThumbnailBinding binding) {
        super(binding);

        Context context = this.itemView.getContext();

        // The loader lives as long as the holder and is reused across binds; the adapter sets its
        // source on each bind.
        previewBinder = new ImageLoader(context, false);
        previewBinder.target = new PendingRecord(this, 7, binding);

        View card = this.itemView;

        DragTouchListener onTouchListener = new DragTouchListener();
        if (card != null) {
            card.setOnTouchListener(onTouchListener);
        }
    }

    // Stores the runnable in the view's tag
    public static void setTaggedRunnable(View view, Runnable r) {
        // Every runnable uses the same tag key, so a view holds at most one; a new call replaces
        // the old one, and null clears it.
        view.setTag(2131362312, r);
    }

    public final void updateSelection(boolean active, boolean checked) {
        MediaThumbnailBinding binding = (MediaThumbnailBinding) this.binding;

        // Clear the tagged runnable
        setTaggedRunnable(binding.checkView, null);

        // With active false the mark is hidden whatever checked says.
        int visibility = active ? View.VISIBLE : View.GONE;
        binding.checkView.setVisibility(visibility);
        binding.checkView.setSelected(checked);
    }
}
