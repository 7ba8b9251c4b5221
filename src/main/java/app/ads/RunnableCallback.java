/*
 * Adapts a Runnable to the ads Callback: every kind runs the action when onBlocked fires, which
 * lets the ad flow continue after a load.
 */
package app.ads;

import ads.Callback;

public final class RunnableCallback implements Callback {
    public final int kind;
    public final Runnable action;
    
    public RunnableCallback(int type, Runnable action) {
        this.kind = type;
        this.action = action;
    
    }
    
    @Override
    public final void onBlocked() {
        switch (kind) {
            case 0:
                action.run();
                return;
            default:
                action.run();
        }
    }
}
