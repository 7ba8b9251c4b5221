/*
 * Walks an Object array from front to back as a read-only Iterator. index is the cursor of the
 * next element to return.
 */
package app.reflect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {

    public int index;
    public final Object[] array;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final Object next() {
        try {
            Object[] array = this.array;
            int current = index;
            index = current + 1;
            return array[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // A read past the end rolls the cursor back, so index stays at array.length and
            // hasNext keeps returning false. The bounds error is then rethrown as the
            // NoSuchElementException that Iterator callers expect.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
