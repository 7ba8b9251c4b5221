/*
 * Reference to a named function with a fixed parameter count. Equality compares name, signature,
 * flags, arity, receiver and owner wrapper. computeReflected returns the reference itself, so
 * toString caches this in reflected and then prints either a constructor note, when the name is
 * "<init>", or "function " plus the name.
 */
package app.reflect;

import util.PathUtils;

public abstract class FunctionReference extends CallableReference
        implements FunctionArity, Z7.a_2, J7.a_2 {

    public final int arity;
    public final int flags;

    /**
     * Uses the shared NoReceiver instance, so unbound references still match on receiver in
     * equals.
     */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is read, to mark the owner as top-level. For example, flags 3 gives
        // topLevel true and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }

    @Override
    public final Z7.a_2 computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    /**
     * getKClass builds fresh wrappers on each call, so owners match through ClassReference.equals,
     * which compares the wrapped classes rather than the wrapper instances.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FunctionReference) {
            FunctionReference other = (FunctionReference) o;
            return this.name.equals(other.name) && this.signature.equals(other.signature)
                    && this.flags == other.flags && this.arity == other.arity
                    && Preconditions.areEqual(this.receiver, other.receiver)
                    && Preconditions.areEqual(this.getKClass(), other.getKClass());
        }
        if (o instanceof FunctionReference) {
            Z7.a_2 reflected = this.reflected;
            if (reflected == null) {
                this.computeReflected();
                this.reflected = this;
                reflected = this;
            }
            return o.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner wrapper's hash (0 when there is no owner) is multiplied by 31, mixed with the
        // name, and added to the signature hash. Arity, flags and receiver are left out, which
        // stays consistent with equals because equal references share every input used here.
        int hash = PathUtils.mixHash(this.getKClass() == null ? 0 : this.getKClass().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    /**
     * The first call fills the reflected cache. Because the cached value is this, the built-in
     * text below is always the one returned.
     */
    @Override
    public final String toString() {
        Z7.a_2 reflected = this.reflected;
        if (reflected == null) {
            this.computeReflected();
            this.reflected = this;
            reflected = this;
        }
        return reflected != this ? reflected.toString() :
                "<init>".equals(this.name) ?
                        "constructor (Kotlin reflection is not available)" :
                        PathUtils.concat("function ", this.name, " (Kotlin reflection is not available)");
    }
}
