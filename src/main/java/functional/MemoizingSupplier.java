/*
 * Serializable Guava Supplier that caches the first result of its delegate and returns that result
 * on every later call, using double-checked locking on a volatile flag. The cache fields are
 * transient, so a deserialized copy starts empty and calls the delegate again.
 */
package functional;

import com.google.common.base.Supplier;

import java.io.Serializable;

/**
 * “带缓存”的工厂：
 */
public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate; //目标工厂
    public transient volatile boolean initialized; //是否已完成初始化
    public transient Object value; //缓存值

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false and the next get retries. A
                    // null result is cached like any other value.
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        // Before the first get this prints the delegate itself; afterwards it prints the cached
        // value.
        Object valueStr = initialized
                ? "<supplier that returned " + value + ">"
                : delegate;
        return "Suppliers.memoize(" + valueStr + ")";
    }
}
