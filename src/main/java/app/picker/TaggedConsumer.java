package app.picker;

import app.selection.MediaSelection;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import ads.FilterPredicate;
import app.editor.bindings.SelectorFunction;
import app.editor.bindings.UriCallbackWrapper;
import callback.ValueCallback;

/**
 * Kind 0 passes the loaded items on; kind 1 delivers the filtered, mapped URIs of all selected
 * items, one by one; any other kind delivers only the first URI, or null if there is none.
 */
public final class TaggedConsumer implements Consumer {
    public final int kind;
    public final MediaSelection state;

    public TaggedConsumer(MediaSelection state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                ((ValueCallback)o).accept((ArrayList)this.state.loadedItems);
                return;
            case 1:
                ((ArrayList)this.state.selectedItems).stream().filter(new FilterPredicate(12)).map(new SelectorFunction(9)).forEach(((UriCallbackWrapper)o)::deliver);
                return;
            default:
                ((UriCallbackWrapper)o).deliver((Uri)((ArrayList)this.state.selectedItems).stream().filter(new FilterPredicate(12)).map(new SelectorFunction(9)).findFirst().orElse(null));
                return;
        }
    }
}
