/*
 * Mutable, serializable box around one boolean that prints as its value.
 */
package app.reflect;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;


    public BooleanHolder() {
        super();
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
