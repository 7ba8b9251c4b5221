package functional;

/** Stand-in for Guava's Optional (whose constructor other packages cannot reach), under the name the functional copy uses. */
public abstract class Optional2 {
    public abstract boolean isPresent();

    public abstract Object get();
}
