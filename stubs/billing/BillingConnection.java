// Stand-in for Play Billing's BillingClient: compile-only, for the library code that the decompiler left in the app's files.
package billing;

public class BillingConnection {
}
