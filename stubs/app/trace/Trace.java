// Stand-in for Guava-style ToStringHelper.ValueHolder, under the name the tree uses (app/support/core/AdHolder.kt).
package app.trace;

public final class Trace {
    public final int size;
    public final boolean omitNull;
    public Object value;
    public Object next;

    public Trace(int size, boolean omitNull) {
        this.size = size;
        this.omitNull = omitNull;
    }
}
