/*
 * Wraps a Java Class so that two wrappers of the same class are equal and hash alike. It prints
 * the class followed by a note that reflection is not available.
 */
package app.reflect;

public final class ClassReference implements ClassProvider {

    public final Class jClass;

    public ClassReference(Class jClass) {
        super();
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return this.jClass;
    }

    public final boolean equals(Object other) {
        return other instanceof ClassReference
                && Preconditions.areEqual(this.jClass, ((ClassReference) other).jClass);
    }

    /**
     * Delegates to the wrapped class, so a wrapper built around null throws NullPointerException
     * here.
     */
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
