package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics' Utils (its shared executor), under the name app.reporting uses. */

public final class LogSink {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
