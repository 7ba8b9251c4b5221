package i8;

/** Stand-in for kotlinx.coroutines.internal.Segment, under the name the l8 copy uses. */
public abstract class t_2 {
    /** The segment id. */
    public final long c;
    public final t_2 prev;
    public int cleanedAndPointers;

    public t_2(long id, t_2 prev, int pointers) {
        this.c = id;
        this.prev = prev;
        this.cleanedAndPointers = pointers;
    }

    /** Number of slots. */
    public abstract int f();

    /** Called when the waiter in slot i is cancelled. */
    public abstract void g(int i, M7.i_2 context);

    /** Called once a slot has been cleaned. */
    public void h() {
        cleanedAndPointers++;
    }
}
