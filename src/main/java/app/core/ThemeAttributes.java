/*
 * Holds nine fixed int values in attributeIds, assigned once when the class initializes.
 */
package app.core;

public abstract class ThemeAttributes {

    public static final int[] attributeIds;
    static {
        attributeIds = new int[]{
                2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653,
                2130969654, 2130969655
        };
    }
}
