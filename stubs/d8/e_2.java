package d8;

import G3.v_2;
import U7.l;

/** Stand-in for kotlinx.coroutines.CancellableContinuation, under the name the l8 copy uses. */
public interface e_2 extends M7.d_2 {
    /** completeResume(token) */
    void e(Object token);

    /** cancel(cause) */
    boolean j(Throwable cause);

    /** tryResume(value, onCancellation): a token, or null when it was not resumed. */
    v_2 k(Object value, l onCancellation);
}
