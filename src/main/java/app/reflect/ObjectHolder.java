/*
 * Mutable, serializable box for one object reference. An empty box prints as "null".
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    public ObjectHolder() {
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
