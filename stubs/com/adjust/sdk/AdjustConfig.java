// Stand-in for com.adjust.sdk.AdjustConfig (Adjust SDK): nothing is sent, so nothing reads the app token or
// environment.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {}
}
