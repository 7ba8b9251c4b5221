package G3;

/** Stand-in for kotlinx.coroutines.internal.Symbol (a named marker), under the name the l8 copy uses. */
public final class v_2 {
    public final String a;

    public v_2(String name, int unused) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
