/*
 * Wraps a d8.f_2 held in a, forwarding a, e, j, l and getContext to it unchanged. Only k adds
 * behaviour: it passes a kind-1 b bound to the d_2 in c. When the wrapped k returns non-null, it
 * stores this object's b, always null from the constructor, through d_2.h.
 */
package l8;

import G3.v_2;

import U7.l;

import d8.o0_2;

import i8.t_2;

public final class c_2 implements d8.e_2,
        o0_2 {

    public final Object b;
    public final d_2 c;
    public final d8.f_2 a;

    public c_2(d_2 group, d8.f_2 cancellable) {
        this.c = group;
        this.a = cancellable;
        this.b = null;
    }

    @Override
    public final void a(t_2 node, int i) {
        a.a(node, i);
    }

    @Override
    public final void e(Object id) {
        a.e(id);
    }

    @Override
    public final M7.i_2 getContext() {
        return a.D;
    }

    @Override
    public final boolean j(Throwable th) {
        return a.j(th);
    }

    @Override
    public final v_2 k(Object value, l r) {
        J7.i_2 unit = (J7.i_2) value;
        v_2 object = a.k(unit, new b(c, this, 1));
        if (object != null) {
            d_2.h.set(c, b);
        }
        return object;
    }

    @Override
    public final void l(Object id) {
        a.l(id);
    }
}
