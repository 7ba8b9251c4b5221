/*
 * Same as f_2: g builds a new j_2 from a Number id and a previous j_2, with a pointer count of 0,
 * and H is the shared instance.
 */
package l8;

import U7.p_2;

public final class g_2 extends V7.g_2
    implements p_2 {
    public static final g_2 H = new g_2(2, i_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public g_2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        j_2 segment = new j_2(longValue, (j_2) obj2, 0);

        return segment;
    }
}
