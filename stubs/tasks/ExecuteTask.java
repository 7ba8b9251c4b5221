package tasks;

import app.wiring.Listener;

/** Stand-in for the UMP consent SDK's storage task (write or clear a key, then tell the listeners), under the name the app/wiring copy uses. */

public final class ExecuteTask implements Runnable {
    public final String operation;
    public final String key;
    public final Listener[] listeners;
    public final int kind;

    public ExecuteTask(String operation, String key, Listener[] listeners, int kind) {
        this.operation = operation;
        this.key = key;
        this.listeners = listeners;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
