/*
 * BiFunction with two behaviours: mode 0 is a per-key counting step, and any other mode adds two
 * Integers.
 */
package app.picker;

import java.util.function.BiFunction;

public final class IntCombiner implements BiFunction {
    public final int mode;

    public IntCombiner(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        switch (this.mode) {
            case 0:
                String key = (String) first;
                Integer num = (Integer) second;
                // A null previous count means there is no entry yet, so the result starts at 1; an
                // existing 2 becomes 3.
                int i = 1;
                if (num != null) {
                    i = 1 + num.intValue();
                }
                return Integer.valueOf(i);
            default:
                return Integer.valueOf(Integer.sum(((Integer) first).intValue(), ((Integer) second).intValue()));
        }
    }
}
