// Stand-in for a Play Billing helper library's product filter: compile-only, for the library code that the decompiler left in the app's files.
package lambdas;

public class ProductPredicate implements java.util.function.Predicate {
    public final int kind;

    public ProductPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return false;
    }
}
