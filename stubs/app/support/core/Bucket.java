// Stand-in for AndroidX RecyclerView's ChildHelper.Bucket (a growable bit set of hidden children), under the
// name the tree uses (app/support/core/AdHolder.kt).
package app.support.core;

import java.util.BitSet;

public final class Bucket {
    private final BitSet bits = new BitSet();

    public boolean get(int index) {
        return bits.get(index);
    }

    /** The number of set bits before index. */
    public int countOnesBefore(int index) {
        return bits.get(0, index).cardinality();
    }

    /** Shifts the bits from index up by one and puts value at index. */
    public void insert(int index, boolean value) {
        for (int i = bits.length(); i > index; i--) bits.set(i, bits.get(i - 1));
        bits.set(index, value);
    }

    /** Removes the bit at index, shifting the later ones down; returns whether it was set. */
    public boolean remove(int index) {
        boolean was = bits.get(index);
        int length = bits.length();
        for (int i = index; i < length; i++) bits.set(i, bits.get(i + 1));
        return was;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
