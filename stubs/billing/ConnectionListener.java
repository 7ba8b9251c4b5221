// Stand-in for Play Billing's BillingClientStateListener: compile-only, for the library code that the decompiler left in the app's files.
package billing;

public interface ConnectionListener {
    void onBillingSetupFinished(SetupResult result);

    void reconnect();
}
