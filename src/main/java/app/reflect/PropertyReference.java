/*
 * Reference to a named property that compares by owner class, name, signature and receiver. It
 * resolves a reflected form through computeReflected on first use and caches it in the inherited
 * reflected field. toString prints that form when it differs from this, and otherwise "property "
 * plus the name.
 */
package app.reflect;

import text.BuilderUtils;
import util.PathUtils;

public abstract class PropertyReference extends CallableReference implements Z7.c_2 {
    public final boolean noReflection;


    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.noReflection = false;
    }

    /**
     * When noReflection is set, the reference is its own reflected form. Otherwise the first call
     * runs computeReflected and stores the result, and later calls reuse it.
     */
    public final Z7.a_2 getReflectedOrThis() {
        Z7.a_2 reflected = noReflection ? this : this.reflected;
        if (reflected == null) {
            reflected = this.computeReflected();
            this.reflected = reflected;
        }

        return reflected;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PropertyReference) {
            PropertyReference other = (PropertyReference) o;
            // getKClass is dereferenced without a null check here and in hashCode, so a reference
            // with no owner class throws NullPointerException in both.
            return this.getKClass().equals(other.getKClass()) && this.name.equals(other.name)
                    && this.signature.equals(other.signature)
                    && Preconditions.areEqual(this.receiver, other.receiver);
        }
        // Other implementers of the interface this class declares decide equality themselves,
        // against the resolved form of this reference.
        if (o instanceof Z7.c_2) {
            return o.equals(this.getReflectedOrThis());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = PathUtils.mixHash(this.getKClass().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        Z7.a_2 reflected = this.getReflectedOrThis();
        return reflected != this ? reflected.toString() : BuilderUtils.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
