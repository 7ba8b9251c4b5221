package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for kotlinx.coroutines' default dispatcher, under the name app.topics uses. */

public final class WorkerDispatcher implements Executor {
    /**
     * Unbounded here; Dispatchers.Default caps threads near the CPU count.
     */
    public final Executor pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
