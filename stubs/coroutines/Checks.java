package coroutines;

import scheduling.WorkerDispatcher;

/** Stand-in for kotlinx.coroutines.Dispatchers (the default dispatcher), under the name app.topics uses. */

public final class Checks {
    public static final WorkerDispatcher DISPATCHER = new WorkerDispatcher();
}
