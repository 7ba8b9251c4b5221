/*
 * Iterator over a MappingIterable that takes the source iterator once at construction and applies
 * the parent's transform as each element is fetched.
 */
package app.util.collect;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    public final MappingIterable parent;
    public final Iterator iterator;

    public MappingIterator(MappingIterable mappingIterable) {
        this.parent = mappingIterable;
        this.iterator = mappingIterable.source.iterator();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // hasNext never calls the transform, so it runs only in next, once per element.
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        return parent.transform.apply(iterator.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        // Removal is rejected, so the source cannot be changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
