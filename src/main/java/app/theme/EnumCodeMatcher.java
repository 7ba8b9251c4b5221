/*
 * Predicate that checks whether an enum constant carries a given int value. Kind 0 tests NightMode
 * constants and any other kind tests AppLanguage ones.
 */
package app.theme;

import java.util.function.Predicate;

public final class EnumCodeMatcher implements Predicate {
    public final int kind;
    public final int code;

    /**
     * The parameter order is code then kind, the reverse of the field order.
     */
    public EnumCodeMatcher(int code, int kind) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final boolean test(Object arg) {
        // An argument of the wrong enum type for the kind throws ClassCastException.
        switch (kind) {
            case 0:
                return NightMode.matches(
                        code, (NightMode) arg);
            default:
                return AppLanguage.matches(
                        code, (AppLanguage) arg);
        }
    }
}
