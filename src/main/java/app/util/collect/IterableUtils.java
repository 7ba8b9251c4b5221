/*
 * Drains an IterableSource into a list, choosing the list by element count.
 */
package app.util.collect;

import collections.EmptyItems;

import core.ListFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends IterableBase {
    public static List toList(IterableSource iterableSource) {
        Iterator it = iterableSource.iterator();
        // Empty sources give EmptyItems.INSTANCE and one element goes to ListFactory.of; two or
        // more, e.g. three, are copied in order into a new ArrayList.
        if (!it.hasNext()) {
            return EmptyItems.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListFactory.of(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
