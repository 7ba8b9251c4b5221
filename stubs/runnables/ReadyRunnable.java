// Stand-in for AndroidX core's ActivityRecreator runnable that records the relaunch's token (kind 7), under
// the name the tree uses.
package runnables;

import recreation.CallbackForwarder;

public final class ReadyRunnable implements Runnable {
    private final CallbackForwarder forwarder;
    private final int kind;
    private final Object token;

    public ReadyRunnable(CallbackForwarder forwarder, int kind, Object token) {
        this.forwarder = forwarder;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        forwarder.currentlyRecreatingActivity = token;
    }
}
