// Stand-in for the AdMob mediation adapter: only its class names the banner request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
