package y8;

import app.ads.AdConfigHelper;

/** The test-device probe's state: the emulator check's answer, the probe's native ad, its loader. */
public final class AdState {
    public static Boolean deviceFlag;
    public static Object nativeAd;
    public static AdConfigHelper adHelper;

    private AdState() {
    }
}
