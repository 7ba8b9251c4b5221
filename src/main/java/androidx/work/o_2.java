package androidx.work;

/**
 * The app's screen transition options (the decompiler filed them under this name): the
 * transition a navigator step uses, e.g. 4097 open, 4099 fade, 8194 close.
 */
public final class o_2 {
    public final int transition;

    public o_2(int transition) {
        this.transition = transition;
    }
}
