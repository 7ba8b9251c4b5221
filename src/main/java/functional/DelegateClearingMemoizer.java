/*
 * Guava Supplier that calls its delegate once, caches the result and then drops its reference to
 * the delegate. Double-checked locking on the volatile initialized flag makes concurrent first
 * calls run the delegate only once.
 */
package functional;

import com.google.common.base.Supplier;

import java.util.Objects;

/**
 * {@link Supplier} that memoizes the supplied value AND clears
 * the delegate supplier after doing so.
 */
public final class DelegateClearingMemoizer implements Supplier{
    public volatile boolean initialized;
    public volatile Supplier delegate;
    public Object value;


    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Supplier delegate = this.delegate;
                    // The delegate must be set before the first get. If it is missing or throws,
                    // initialized stays false and the next call tries again.
                    Objects.requireNonNull(delegate);
                    final Object t = delegate.get();
                    value = t;
                    initialized = true;
                    // The delegate is cleared only after the value is published, so it can be
                    // garbage collected. toString then shows the cached value instead.
                    this.delegate = null;
                    return t;
                }
            }
        }
        // value is not volatile, but it is written before the volatile write to initialized, so
        // any reader that sees initialized as true also sees value.
        return value;
    }

    @Override
    public String toString() {
        Object delegate = this.delegate;
        String valueStr =
                delegate == null ? "<supplier that returned " + value + ">" : delegate.toString();
        return "Suppliers.memoize(" + valueStr + ")";
    }
}
