package B4;

import android.util.Log;

import app.theme.AppLanguage;
import app.theme.MaterialColor;
import app.theme.NightMode;

import java.util.function.Function;

/**
 * One class for several small callbacks, picked by kind: 2 and 3 are the banner's load-failure
 * callbacks (nothing to show, nothing to do); 9 is the app-wide RxJava error handler, which logs
 * errors that reached no subscriber; 22, 23 and 24 give the stored code of a settings enum entry
 * (MaterialColor, NightMode, AppLanguage) for F2.DebugHelper.
 */
public final class ModeCallback implements ads.Callback, io.reactivex.rxjava3.functions.Consumer<Throwable>, Function<Object, Integer> {
    public final int kind;

    public ModeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBlocked() {
    }

    @Override
    public void accept(Throwable error) {
        Log.e("RxJava", "Undeliverable error", error);
    }

    @Override
    public Integer apply(Object entry) {
        switch (kind) {
            case 22:
                return ((MaterialColor) entry).getValue();
            case 23:
                return ((NightMode) entry).getValue();
            default:
                return ((AppLanguage) entry).getValue();
        }
    }
}
