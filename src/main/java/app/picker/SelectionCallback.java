/*
 * Serves a MediaSelection in two ways: as the RxJava completion callback of its load, and as a
 * test of whether a Media is selected. On completion it replaces loadedItems, clears loadTask,
 * runs every pending callback through TaggedConsumer kind 0 and then empties that queue.
 */
package app.picker;

import app.selection.MediaSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.Media;

public final class SelectionCallback implements io.reactivex.rxjava3.functions.BiConsumer, java.util.function.Function {
    public final MediaSelection state;

    public SelectionCallback(MediaSelection state) {
        this.state = state;
    }

    @Override
    public final void accept(Object result, Object error) {
        List items = (List)result;
        Throwable failure = (Throwable)error;
        MediaSelection selection = this.state;
        // A null listener means the picker has detached, so a late result is dropped.
        if ((PickerStateListener)selection.listener != null) {
            ArrayList loaded = (ArrayList)selection.loadedItems;
            loaded.clear();
            if (items == null) {
                items = Collections.emptyList();
            }

            loaded.addAll(items);
            selection.loadTask = null;
            ArrayList callbacks = (ArrayList)selection.pendingCallbacks;
            callbacks.forEach(new TaggedConsumer(selection, 0));
            callbacks.clear();
        }

    }

    @Override
    public final Object apply(Object item) {
        Media media = (Media)item;
        return ((ArrayList)this.state.selectedItems).contains(media);
    }
}
