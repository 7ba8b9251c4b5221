// Stand-in for Play Billing's BillingResult: compile-only, for the library code that the decompiler left in the app's files.
package billing;

public class SetupResult {
    public int responseCode;
}
