package l8;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines.sync.MutexImpl (owner field, unlock), under the name the l8 copy uses. */
public class d_2 {
    public static final AtomicReferenceFieldUpdater<d_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "owner");
    public volatile Object owner;

    /** unlock(owner) */
    public void e(Object owner) {
        // Ignores owner; kotlinx checks it, throws on a mismatch, and resumes a waiter.
        h.set(this, null);
    }
}
