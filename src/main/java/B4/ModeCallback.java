package B4;

import android.util.Log;

/**
 * One class for several small callbacks, picked by kind: 2 and 3 are the banner's load-failure
 * callbacks (nothing to show, nothing to do); 9 is the app-wide RxJava error handler, which logs
 * errors that reached no subscriber; 22, 23 and 24 are handed to F2.DebugHelper with the settings
 * enums (MaterialColor, NightMode, AppLanguage), which keeps nothing.
 */
public final class ModeCallback implements ads.Callback, io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final int kind;

    public ModeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind ends here and nothing happens, so the banner's failure kinds show nothing.
     */
    @Override
    public void onBlocked() {
    }

    /**
     * Only the error handler kind reaches this in practice. The error is logged and not rethrown,
     * so it never ends the process.
     */
    @Override
    public void accept(Throwable error) {
        Log.e("RxJava", "Undeliverable error", error);
    }
}
