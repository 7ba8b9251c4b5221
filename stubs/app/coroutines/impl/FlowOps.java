package app.coroutines.impl;

import coroutines.Continuation;

/** Stand-in for the kotlinx.coroutines.flow operators (withLock, throttle) whose continuations the app/coroutines copy holds. */

public final class FlowOps {
    private FlowOps() {
    }

    public static Object withLock(Object lock, Continuation continuation) {
        return null;
    }

    public static Object throttle(Object flow, Object timeout, Continuation continuation) {
        return null;
    }
}
