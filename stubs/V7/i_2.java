package V7;

/** Stand-in for kotlin.jvm.internal.Lambda (its arity), under the name the library copies use. */
public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
