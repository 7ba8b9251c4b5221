/*
 * Sixteen color constants, each holding one int read through getValue. AppSettings calls values()
 * in its static block, which forces this enum to initialize first.
 */
package app.theme;

public enum MaterialColor {
    Red(548932),
    Pink(173845),
    Purple(786219),
    DeepPurple(320514),
    Indigo(628772),
    Blue(455887),
    LightBlue(912367),
    Cyan(206491),
    Teal(841123),
    Green(739258),
    LightGreen(587996),
    Lime(384689),
    Yellow(971502),
    Amber(693410),
    Orange(210753),
    DeepOrange(865481);

    private final int value;

    MaterialColor(Integer stringRes) {
        this.value = stringRes;
    }

    public final int getValue() {
        return value;
    }
}
