/*
 * Scores a text size option by the absolute gap between its scale and the target, so a minimum
 * search finds the nearest option; scale 1.5 against target 1.25 scores 0.25.
 */
package app.editor.bindings;

import textsize.TextSizeOption;

import java.util.function.ToDoubleFunction;

public final class ValueDistanceFunction implements ToDoubleFunction {
    public final float target;

    public ValueDistanceFunction(float f) {
        this.target = f;
    }

    @Override
    public final double applyAsDouble(Object x0) {
        return Math.abs(((TextSizeOption) x0).scale - this.target);
    }
}
