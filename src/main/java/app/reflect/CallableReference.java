/*
 * Base for serializable references to a named callable, holding its receiver, declaring class,
 * name and signature. Subclasses supply computeReflected and cache its result in the transient
 * reflected field, which is therefore empty again after deserialization. getKClass wraps the owner
 * class for the equality and hash code of subclasses.
 */
package app.reflect;

import java.io.Serializable;

public abstract class CallableReference implements Z7.a_2, Serializable {
    public transient Z7.a_2 reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public abstract Z7.a_2 computeReflected();

    /**
     * Returns null when there is no owner. Both branches otherwise end up with a ClassReference
     * around the owner; only the route to it differs.
     */
    public final ClassProvider getKClass() {
        ClassProvider classReference;
        if (owner == null) {
            classReference = null;
        } else {
            if (topLevel) {
                Reflection.factory.getClass();
                classReference = new ClassReference(owner);
            } else {
                classReference = Reflection.newClassReference(owner);
            }
        }
        return classReference;
    }
}
