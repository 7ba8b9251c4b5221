/*
 * RxJava Action that empties the constructor's list when run; it holds that list itself, not a
 * copy.
 */
package app.picker;

import java.util.ArrayList;
import java.util.List;

public final class ListClearer implements io.reactivex.rxjava3.functions.Action {
    public final List items;

    public ListClearer(ArrayList list) {
        this.items = list;
    }

    @Override
    public final void run() {
        this.items.clear();
    }
}
