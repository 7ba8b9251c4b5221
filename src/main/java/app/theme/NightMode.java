/*
 * Three modes, each pairing an int value, which EnumCodeMatcher matches with kind 0, with a
 * nightMode number: Auto -1, Light 1, Dark 2.
 */
package app.theme;

public enum NightMode {
    Auto(742861, -1),
    Light(528440, 1),
    Dark(189737, 2);

    private final int value;
    public final int nightMode;

    NightMode(Integer stringRes, int nightMode) {
        this.value = stringRes;
        this.nightMode = nightMode;
    }

    public static boolean matches(int code, NightMode mode) {
        return mode.value == code;
    }

    public final int getValue() {
        return value;
    }
}
