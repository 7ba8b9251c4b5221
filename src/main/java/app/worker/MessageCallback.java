/*
 * Callback for LooperThread's handler that returns true for every message. Each message therefore
 * counts as handled and never reaches the Handler's own handleMessage.
 */
package app.worker;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final LooperThread owner;

    public MessageCallback(LooperThread looperThread) {
        this.owner = looperThread;
    }

    @Override
    public final boolean handleMessage(Message it) {
        return true;
    }
}
