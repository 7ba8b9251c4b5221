/*
 * Records one check outcome in a shared AtomicReference and then runs ConsentCheckRunnable to
 * re-evaluate. Kinds 0 and 2 store TRUE, and kind 1 and any other kind store FALSE.
 */
package app.ads;

import ads.Callback;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagSettingCallback implements Callback {
    public final int kind;
    public final AtomicReference result;
    public final Runnable next;
    
    public FlagSettingCallback(AtomicReference result, ConsentCheckRunnable next, int type) {
        this.kind = type;
        this.result = result;
        this.next = next;
    
    }
    
    @Override
    public final void onBlocked() {
        switch (kind) {
            case 0:
                // The result must be set before next runs, because next reads it to decide.
                result.set(Boolean.TRUE);
                next.run();
                return;
            case 1:
                result.set(Boolean.FALSE);
                next.run();
                return;
            case 2:
                result.set(Boolean.TRUE);
                next.run();
                return;
            default:
                result.set(Boolean.FALSE);
                next.run();
                return;
        }
    }
    
    
}
