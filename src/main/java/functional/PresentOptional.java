/*
 * Optional2 variant that always reports a value as present and returns the value it was built
 * with.
 */
package functional;

/**
 * 内部容器实现：存在态
 * Container representing a present value.
 */
public final class PresentOptional extends Optional2 {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    public boolean equals(Object that) {
        if (that instanceof PresentOptional) {
            PresentOptional other = (PresentOptional)that;
            // Expects a non-null value: both equals and hashCode call methods on it. Only another
            // PresentOptional with an equal value counts as equal.
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds a fixed constant to the value's hash, so instances with equal values get equal
        // hashes, as equals requires.
        return 0x598DF91C + value.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + value + ")";
    }
}
