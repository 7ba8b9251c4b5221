package d8;

import G3.v_2;
import U7.l;
import i8.t_2;

/** Stand-in for kotlinx.coroutines.CancellableContinuationImpl, under the name the l8 copy uses. */
public class f_2 implements e_2, o0_2 {
    public static final v_2 RESUME_TOKEN = new v_2("RESUME_TOKEN", 1);
    public final M7.i_2 D;
    public final M7.d_2 delegate;
    public boolean done;
    public Object result;
    public l onCancellation;

    public f_2(M7.d_2 delegate) {
        this.delegate = delegate;
        this.D = delegate == null ? null : delegate.getContext();
    }

    @Override
    public M7.i_2 getContext() {
        return D;
    }

    /**
     * Does nothing, unlike kotlinx.coroutines, which registers the segment for cleanup on cancel.
     */
    @Override
    public void a(t_2 segment, int index) {
    }

    /**
     * Resumes the delegate directly, not through its dispatcher.
     */
    @Override
    public void e(Object token) {
        if (delegate != null) {
            delegate.l(result);
        }
    }

    @Override
    public boolean j(Throwable cause) {
        if (done) {
            return false;
        }
        done = true;
        result = cause;
        if (onCancellation != null) {
            onCancellation.h(cause);
        }
        return true;
    }

    @Override
    public v_2 k(Object value, l onCancellation) {
        if (done) {
            return null;
        }
        done = true;
        result = value;
        this.onCancellation = onCancellation;
        return RESUME_TOKEN;
    }

    @Override
    public void l(Object value) {
        done = true;
        result = value;
        if (delegate != null) {
            delegate.l(value);
        }
    }
}
