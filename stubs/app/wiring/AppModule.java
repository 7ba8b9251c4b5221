package app.wiring;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the UMP consent SDK's module constants (main handler, logger), under the name the app/wiring copy uses. */

public final class AppModule {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Logger logger = new Logger();
}
