/*
 * Unlike Kotlin's EmptyList, neither Serializable nor RandomAccess.
 */
package collections;

import java.util.AbstractList;

/** Stand-in for Kotlin's EmptyList, under the name app.util.collect uses. */

public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
