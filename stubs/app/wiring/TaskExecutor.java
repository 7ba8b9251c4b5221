package app.wiring;

import java.util.concurrent.Executor;

/** Stand-in for the UMP consent SDK's background executor, under the name the app/wiring copy uses. */

public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
