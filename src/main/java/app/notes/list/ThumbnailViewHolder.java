/*
 * Album row holder for NoteListAdapter kind 0: it keeps the binding and an image loader whose
 * target wraps the binding's thumbnail view.
 */
package app.notes.list;

import app.picker.ImageLoader;

import android.content.Context;

import app.mediapicker.databinding.MediaItemBinding;

import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

import ads.PaidEventListener;

import java.util.Objects;

public final class ThumbnailViewHolder extends BaseNoteViewHolder {

    public final ImageLoader previewBinder;

    public ThumbnailViewHolder(MediaItemBinding binding) {
        super(binding);

        Context context = itemView.getContext();

        previewBinder = new ImageLoader(context, false);

        MPSquareShapeableImageView targetView = binding.thumbnail;
        // Fails at construction if the binding has no thumbnail view, rather than at the first
        // load.
        Objects.requireNonNull(targetView);
        previewBinder.target = new PaidEventListener(targetView, 14);
    }
}
