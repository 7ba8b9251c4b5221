/*
 * A one-argument callback whose branch is chosen by the int passed to the constructor, with c and
 * d holding the objects it acts on. Kinds 0 and 1 take the b field of the c_2 in d and pass it to
 * e on the d_2 in c; kind 1 first stores it through d_2.h. Any other kind settles the future in a
 * y.h_2 completer, and every branch returns J7.i_2.a.
 */
package l8;

import U7.l;

import d8.z_2;

import java.util.concurrent.CancellationException;

public final class b extends V7.i_2
    implements l {

    public final Object d;

    public final int b;
    public final Object c;

    public b(Object object, M7.d_2 callback, int i) {
        super(1);
        this.b = i;
        this.c = object;
        this.d = callback;
    }

    @Override
    public final Object h(Object obj) {
        Throwable th = (Throwable) obj;
        switch (b) {
            case 0:
                Object owner = ((c_2) d).b;
                d_2 group = (d_2) c;
                group.e(owner);
                return J7.i_2.a;
            case 1:
                d_2 lock = (d_2) c;
                d_2.h.set(lock, ((c_2) d).b);
                lock.e(((c_2) d).b);
                return J7.i_2.a;
            default:
                y.h_2 completer = (y.h_2) c;
                // A null throwable means success, taking the value from g() on the z_2 in d; a
                // CancellationException cancels the future and any other throwable goes to j.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.d = true;
                        y.j_2 future = completer.b;
                        // The completer's a, b and c are cleared only when the future call returns
                        // true; d is set to true either way.
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        y.j_2 future = completer.b;
                        if (future != null && future.b.j(th)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object value = ((z_2) d).g();
                    completer.d = true;
                    y.j_2 future = completer.b;
                    if (future != null && future.b.i(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }

                return J7.i_2.a;
        }
    }
}
