package mainthread;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for kotlinx.coroutines' Dispatchers.Main (Android main looper), under the name app.topics uses. */

import java.util.concurrent.Executor;

public final class MainDispatcherHolder {
    public static final Executor DISPATCHER = command -> new Handler(Looper.getMainLooper()).post(command);
}
