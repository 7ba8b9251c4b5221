/*
 * Serializable Guava Supplier that returns the object given at construction on every call.
 * Equality and hashing depend only on that object, which may be null.
 */
package functional;

import com.google.common.base.Supplier;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 提供一个工厂，总是产生同一个实例
 * A supplier that always returns the previously-provided object when called.
 */
public final class SupplierOfInstance implements Supplier, Serializable {
    public final Object instance;  //持有的实例
    public SupplierOfInstance(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SupplierOfInstance) {
            SupplierOfInstance that = (SupplierOfInstance) obj;
            // Objects.equal treats two nulls as equal and otherwise uses instance.equals.
            return Objects.equal(instance, that.instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of a single element gives 31 plus that element's hash; a null instance
        // gives 31.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
