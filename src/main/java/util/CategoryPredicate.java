package util;

import java.util.function.Predicate;

/**
 * Kind 2: a category name equal to the given one.
 */
public final class CategoryPredicate implements Predicate<Object> {
    public final String name;
    public final int kind;

    public CategoryPredicate(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean test(Object category) {
        // name.equals, so a null category never matches; name must not be null.
        return name.equals(category);
    }
}
