package app.filter;

import java.util.function.Predicate;

/** Keeps the objects of a class; kind 1 is the picker's page lookup. */
public final class InstanceFilter implements Predicate {
    public final int kind;
    public final Class type;

    public InstanceFilter(int kind, Class type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public boolean test(Object o) {
        // kind is not consulted, so every kind runs the same test. A null object never passes.
        return type.isInstance(o);
    }
}
