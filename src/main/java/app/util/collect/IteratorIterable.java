/*
 * Wraps one iterator as an IterableSource; iterator() returns that same object, so only the first
 * pass sees elements.
 */
package app.util.collect;

import java.util.Iterator;

public final class IteratorIterable implements IterableSource {
    public final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override // app.util.collect.IterableSource
    public Iterator iterator() {
        return this.iterator;
    }
}
