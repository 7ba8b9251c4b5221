// Stand-in for a Play Billing helper library's purchase loader: compile-only, for the library code that the decompiler left in the app's files.
package purchases;

public class PurchaseLoader {
    public PurchaseLoader(BillingManager manager, int kind, java.util.Collection products) {
    }
}
