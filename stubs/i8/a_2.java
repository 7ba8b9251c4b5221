package i8;

/** Stand-in for kotlinx.coroutines.internal.SystemPropsKt (systemProp), under the name the l8 copy uses. */
public final class a_2 {
    private a_2() {
    }

    /** The int system property name, or defaultValue when unset or not a number. */
    public static int k(String name, int defaultValue, int min, int max, int mask) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        // kotlinx.coroutines throws on a non-number or a value outside min..max; this ignores
        // both.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
