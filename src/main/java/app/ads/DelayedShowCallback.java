/*
 * A callback that acts on the shared AdLoadState unless it has been destroyed, first cancelling
 * the action posted on the handler. Kind 0 loads the primary ad unit and runs the action from that
 * load's callback; any other kind runs the action immediately.
 */
package app.ads;

import android.app.Activity;

import ads.AdManager;
import ads.Callback;

import java.util.Objects;

public final class DelayedShowCallback implements Callback {
    public final int kind;
    public final AdLoadState state;
    public final Runnable action;
    
    public DelayedShowCallback(AdLoadState state, ads2.RunnableTask action, int type) {
        this.kind = type;
        this.state = state;
        this.action = action;
    
    }
    
    @Override
    public final void onBlocked() {
        switch (kind) {
            case 0:
                AdLoadState holder = state;
                if (!holder.destroyed) {
                    // Removes the posted action so that it does not also fire later from the
                    // handler.
                    holder.handler.removeCallbacks(action);
                    AdManager manager = AdManager.getInstance();
                    String codeId = holder.primaryAdUnitId;
                    Activity activityRef = holder.activity;
                    
                    Runnable task = action;
                    Objects.requireNonNull(task);
                    
                    // The action runs only after AdManager invokes the RunnableCallback for this
                    // load.
                    manager.loadAd(codeId, activityRef, new RunnableCallback(1, task));
                }
                return;
            default:
                AdLoadState holder1 = state;
                if (!holder1.destroyed) {
                    holder1.handler.removeCallbacks(action);
                    action.run();
                }
        }
    }
    
    
}
