/*
 * Declares the compile-time constant INITIAL_VALUE, equal to zero.
 */
package app.theme;

import java.util.HashMap;

public abstract class ThemeConstants {
    public static final int INITIAL_VALUE = 0;

    static {
        new HashMap<>();
    }
}
