/*
 * Stores an asynchronous outcome in shared Config fields, and both kinds clear
 * Config.pendingRequest. Kind 0 receives a Boolean and caches it. Any other kind receives a
 * Throwable and resets the cached value to null.
 */
package app.ads;

import app.callback.ValueConsumer;
import app.config.Config;

public final class BooleanStateConsumer implements ValueConsumer {
    public final int kind;
    
    public BooleanStateConsumer(int kind) {
        this.kind = kind;
    
    }
    
    @Override
    public final void accept(Object outcome) {
        switch (kind) {
            case 0:
                Boolean accepted = (Boolean) outcome;
                Config.pendingRequest = null;
                Config.cachedValue = accepted;
                return;
            default:
                Throwable error = (Throwable) outcome;
                Config.pendingRequest = null;
                Config.cachedValue = null;
                return;
        }
    }
}
