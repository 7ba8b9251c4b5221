/*
 * Lazily maps each element of a source through a Mapper; every iterator() call starts a new
 * MappingIterator over a fresh source iterator.
 */
package app.util.collect;

import functions.Mapper;


import java.util.Iterator;

public final class MappingIterable implements IterableSource {
    public final IterableSource source;
    public final Mapper transform;

    public MappingIterable(IterableSource rangeSequence, Mapper rangeMapper) {
        this.source = rangeSequence;
        this.transform = rangeMapper;
    }

    @Override // app.util.collect.IterableSource
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
