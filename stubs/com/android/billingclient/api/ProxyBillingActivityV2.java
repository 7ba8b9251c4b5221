// Stand-in for Google Play Billing's internal ProxyBillingActivityV2 (the field names are the shrunk ones the
// tree uses): T receives the alternative-billing-only dialog's result, U the external-offer dialog's.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver T;
    public ResultReceiver U;
}
