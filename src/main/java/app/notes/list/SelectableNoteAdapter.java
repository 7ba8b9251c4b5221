/*
 * Shows media thumbnails for selection, using a prepared, newest-first copy of the given list,
 * with the picker fragment acting as both click listener and selection owner. Binding wires icon
 * clicks to preview, item clicks to toggle and long clicks to start a drag selection, and records
 * bound holders so updateRange can redraw their check marks. updateRange changes the host's
 * selection over a position range, refreshes the host's count and toolbar, and gives haptic
 * feedback; it reads anchorPosition, set by a long click, to choose the walk direction.
 */
package app.notes.list;

import app.picker.ImageLoader;
import app.picker.MediaPickerFragment;
import app.picker.SelectionCallback;

import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mediapicker.databinding.MediaThumbnailBinding;

import ads.FilterPredicate;

import drag.DragState;

import app.ads.TransformFunction;

import app.media.Media;

import recycler.ItemAdapter;
import recycler.SelectableItem;

import app.selection.MediaSelection;

import ads2.RunnableTask;

import threading.MainThread;

import app.dispatch.TaskRunnable;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public final class SelectableNoteAdapter extends ItemAdapter {

    /**
     * Set on attach and cleared on detach; here it serves only as the view for range haptic
     * feedback.
     */
    public RecyclerView recyclerView;
    /**
     * Drag state read by the long-click listener; while null, long clicks start no drag.
     */
    public DragState actionMode;
    /**
     * Position of the last long-pressed item, -1 until one happens.
     */
    public int anchorPosition = -1;
    /**
     * Holders currently bound and recyclable; updateRange redraws only these.
     */
    public final HashSet<NoteViewHolder> boundHolders = new HashSet<>();

    /** Whether selection mode is currently enabled. */
    public final boolean selectionEnabled;

    /**
     * Built once in the constructor, so later changes to the caller's list do not reach it.
     */
    public final List<Media> notes;
    public final MediaPickerFragment listener;
    public final MediaPickerFragment host;
    /**
     * Answers whether a media item is checked; isChecked casts its result to Boolean.
     */
    public final SelectionCallback filterPredicate;

    public SelectableNoteAdapter(boolean selectionEnabled, List notes,
                                 MediaPickerFragment listener,
                                 MediaPickerFragment host, SelectionCallback filterPredicate) {
        this.selectionEnabled = selectionEnabled;
        // Each item is mapped, expanded into zero or more items, filtered and sorted newest first;
        // collecting after sorted keeps that order even though the stream is parallel.
        this.notes = (List) notes.parallelStream()
                .map(new TransformFunction(22))
                .flatMap(new TransformFunction(23))
                .filter(new FilterPredicate(12))
                .sorted(Comparator.comparingLong(new NoteSortKeyFunction(0)))
                .collect(Collectors.toList());
        this.listener = listener;
        this.host = host;
        this.filterPredicate = filterPredicate;
    }

    @Override
    public final int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(SelectableItem holder, int position) {
        NoteViewHolder vh = (NoteViewHolder) holder;
        Media note = notes.get(position);
        if (note == null) {
            return;
        }

        boolean selected = isChecked(position);
        MediaThumbnailBinding binding = (MediaThumbnailBinding) vh.binding;

        // All three child views get their tagged runnables replaced on each bind, so nothing from
        // the previous item is left on them.
        NoteViewHolder.setTaggedRunnable(binding.labelText, new TaskRunnable(vh, 12, note));
        // The check view's runnable captures selected as of this bind; updateSelection clears it
        // before acting.
        NoteViewHolder.setTaggedRunnable(binding.checkView, () -> vh.updateSelection(selectionEnabled, selected));
        NoteViewHolder.setTaggedRunnable(binding.iconView, new RunnableTask(vh, 7));

        // All three overlays start hidden on every bind.
        binding.labelText.setVisibility(View.GONE);
        binding.checkView.setVisibility(View.GONE);
        binding.iconView.setVisibility(View.GONE);

        ImageLoader loader = vh.previewBinder;
        loader.source = note;
        // source is set before loading so the attach callback can reload the same item.
        loader.loadImage(note);

        binding.iconView.setOnClickListener(new NoteItemClickListener(this, note, vh, 0));

        View.OnClickListener oc = new NoteItemClickListener(this, note, vh, 1);
        vh.itemView.setOnClickListener(oc);

        View.OnLongClickListener ec = new SelectionLongClickListener(this, vh);
        vh.itemView.setOnLongClickListener(ec);

        // Only holders reporting isRecyclable are tracked for selection refreshes.
        if (vh.isRecyclable()) {
            boundHolders.add(vh);
        }
    }

    @Override
    public final SelectableItem onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MediaThumbnailBinding binding = MediaThumbnailBinding.inflate(inflater, parent, false);
        return new NoteViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /**
     * Cancels the loader's delayed task and loads its current source again.
     */
    @Override
    public final void onViewAttachedToWindow(SelectableItem holder) {
        ImageLoader loader = ((NoteViewHolder) holder).previewBinder;
        MainThread.handler.removeCallbacks(loader.cancelCallback);
        Media source = loader.source;
        if (source != null) {
            loader.loadImage(source);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(SelectableItem holder) {
        // Posts the loader's task with a short delay.
        ImageLoader loader = ((NoteViewHolder) holder).previewBinder;
        // The cancel task runs 250 ms later unless the holder re-attaches first and withdraws it.
        MainThread.handler.postDelayed(loader.cancelCallback, 250L);
    }

    @Override
    public final void onViewRecycled(SelectableItem holder) {
        NoteViewHolder vh = (NoteViewHolder) holder;
        // A recycled holder no longer shows its position, so it stops getting range refreshes.
        boundHolders.remove(vh);
    }

    public final Media getNote(int pos) {
        // Positions outside the list give null instead of throwing, e.g. -1 or the list size.
        if (pos < 0 || pos >= notes.size()) {
            return null;
        }
        return notes.get(pos);
    }

    public final boolean isChecked(int pos) {
        Media mediaItem = getNote(pos);
        // A null item from an out-of-range position is passed to the predicate unchanged.
        return (Boolean) filterPredicate.apply(mediaItem);
    }

    public final void updateRange(int start, int end, boolean select, boolean fromVibrate) {
        // Without a host there is no selection to change, so nothing happens, not even haptic
        // feedback.
        MediaPickerFragment c = host;
        if (c == null) {
            return;
        }

        // Gather affected notes
        ArrayList<Media> affected = new ArrayList<>();
        // When the anchor lies past end the range is walked backward: anchor 9, start 3, end 5
        // collects 5, 4, 3; otherwise 3, 4, 5. Positions outside the list add null entries.
        if (anchorPosition > end) {
            for (int i = end; i > start - 1; i--) {
                affected.add(getNote(i));
            }
        } else {
            for (int i = start; i <= end; i++) {
                affected.add(getNote(i));
            }
        }

        boolean changed;
        // changed turns true if any single add or remove reports a change, so re-selecting items
        // that are already selected leaves it false.
        if (select) {
            MediaSelection selection = c.selection;
            changed = false;
            for (Media item : affected) {
                changed |= selection.addItem(item);
            }
        } else {
            MediaSelection selection = c.selection;
            changed = false;
            for (Media item : affected) {
                changed |= ((ArrayList) selection.selectedItems).remove(item);
            }
        }
        // The count and toolbar are refreshed even when nothing changed.
        c.updateSelectionCount();
        c.updateToolbar();
        if (changed) {
            // Only tracked holders whose current position is in the range are redrawn, with
            // isChecked read after the change.
            for (NoteViewHolder holder : boundHolders) {
                int pos = holder.getPosition();
                if (pos >= start && pos <= end) {
                    boolean selected = isChecked(pos);
                    holder.updateSelection(selectionEnabled, selected);
                }
            }
            View view = recyclerView;
            if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
            }
        } else if (fromVibrate) {
            View view = recyclerView;
            if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
            }
        }
    }
}
