// Stand-in for Google Play Billing's internal binder callback that completes a future with one int
// (the tree's name for it).
package purchases;

import billing.PlayBillingStub;

import com.google.android.gms.internal.play_billing.y2_2;

public abstract class ResultHolder extends PlayBillingStub {
    public y2_2 completer;
}
