/*
 * A t_2 node carrying an array of i_2.f slots, all initially null, and f() reports that same size.
 * g marks one slot with the i_2.e marker and then calls the inherited h. toString prints c after
 * "id=".
 */
package l8;

import i8.t_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class j_2 extends t_2 {

    public final AtomicReferenceArray D = new AtomicReferenceArray(i_2.f);



    public j_2(long id, j_2 prev, int pointers) {
        super(id, prev, pointers);

    }

    @Override
    public final int f() {
return i_2.f;
    }

    @Override
    public final void g(int i, M7.i_2 context) {
        D.set(i, i_2.e);
        h();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SemaphoreSegment[id=");
        sb.append(c);
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}
