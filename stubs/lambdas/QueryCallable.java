// Stand-in for a Play Billing helper library's product query: compile-only, for the library code that the decompiler left in the app's files.
package lambdas;

public class QueryCallable implements java.util.concurrent.Callable {
    public QueryCallable(billing.BillingConnection connection, int kind, java.util.List products) {
    }

    @Override
    public Object call() {
        return null;
    }
}
