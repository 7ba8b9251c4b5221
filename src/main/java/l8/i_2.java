/*
 * Shared constants: two ints obtained from i8.a_2.k for the named keys, passing 100 and 16, and
 * four distinct named marker objects.
 */
package l8;

import G3.v_2;

public abstract class i_2 {

    public static final int a = i8.a_2.k("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final v_2 d = new v_2("BROKEN", 1);
    public static final v_2 e = new v_2("CANCELLED", 1);
    public static final v_2 b = new v_2("PERMIT", 1);
    public static final v_2 c = new v_2("TAKEN", 1);

    /**
     * f sets the slot count of every j_2 array.
     */
    public static final int f = i8.a_2.k("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
