package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's one Handler on the main looper, for posting and cancelling work from any thread.
 */
public final class MainThread {
    /**
     * Created when the class loads; the main looper is reachable from any thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
