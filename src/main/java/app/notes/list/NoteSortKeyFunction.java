/*
 * Gives a long sort key: for kind 0 the negated modified date of a Media item, so ascending order
 * puts the newest first, and otherwise a Date's milliseconds.
 */
package app.notes.list;

import java.util.Date;
import java.util.function.ToLongFunction;

import app.media.Media;

public final class NoteSortKeyFunction implements ToLongFunction {

    public final int kind;

    public NoteSortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object o) {
        switch (kind) {
            case 0:
                // Negation reverses the order: dates 200 and 100 give keys -200 and -100, so the
                // item dated 200 sorts first.
                return -((Media) o).dateModified;
            default:
                return ((Date) o).getTime();
        }
    }
}
