package app.config;

import app.ads.AdConfigHelper;

/**
 * State of the test-device probe: whether the device looks like a real one, the native ad that was
 * loaded, and whether that ad was a test ad (null until known).
 */
public final class Config {
    /**
     * Boxed Booleans can hold null as well as true or false, so check for null before unboxing.
     */
    public static Boolean deviceFlag;
    public static Object nativeAd;
    public static AdConfigHelper adHelper;
    public static Object pendingRequest;
    public static Boolean cachedValue;

    private Config() {}
}
