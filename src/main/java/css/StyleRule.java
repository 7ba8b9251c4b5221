/*
 * Holds one parsed rule: its selector text, the lists of rules and nested entries under it, and
 * the context they resolve against; toString prints the selector.
 */
package css;

import java.util.ArrayList;
import java.util.List;

import render.StyleContext;

public final class StyleRule {
    public final StyleContext context;
    public final List rules;
    public final List nested;
    public final String selector;

    public StyleRule(StyleContext context, ArrayList rules, ArrayList nested, String selector) {
        this.context = context;
        this.rules = rules;
        this.nested = nested;
        this.selector = selector;
    }

    @Override
    public final String toString() {
        return this.selector;
    }
}
