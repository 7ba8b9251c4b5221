/*
 * Chooses which ad unit to load once two asynchronous checks have reported into firstResult and
 * secondResult. FlagSettingCallback stores one outcome and then runs this, so it may run once per
 * reported result. If the first check is true, the primary unit is loaded; if the first is false
 * and the second is true, the secondary unit is loaded; if both are false, the action runs
 * directly. Any other combination, including a result still null, waits for the next run. The done
 * flag makes the decision happen at most once.
 */
package app.ads;

import android.app.Activity;

import ads.AdManager;
import ads.Callback;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentCheckRunnable implements Runnable {
    public final AdLoadState state;
    public final AtomicBoolean done;
    public final AtomicReference firstResult;
    public final AtomicReference secondResult;
    public final Runnable action;
    
    public ConsentCheckRunnable(AdLoadState state, AtomicBoolean done, AtomicReference firstResult, AtomicReference secondResult, ads2.RunnableTask action) {
        this.state = state;
        this.done = done;
        this.firstResult = firstResult;
        this.secondResult = secondResult;
        this.action = action;
    
    }
    
    @Override
    public final void run() {
        AdLoadState holder = state;
        holder.getClass();
        AtomicBoolean stopFlag = done;
        // Exits if a decision was already made or the state has been destroyed.
        if (stopFlag.get() || holder.destroyed) {
            return;
        }
        
        // A null value means that check has not reported yet. The == comparisons rely on the
        // values being the Boolean.TRUE and Boolean.FALSE constants, as FlagSettingCallback stores
        // them.
        Boolean firstVal = (Boolean) this.firstResult.get();
        Boolean secondVal = (Boolean) this.secondResult.get();
        Boolean state_TRUE = Boolean.TRUE;
        Runnable next = action;
        if (firstVal == state_TRUE) {
            // done is set before the load starts, so a later run for the other check's result does
            // nothing.
            stopFlag.set(true);
            // Cancels the action if it was posted to the handler, so it runs only from the load
            // callback and not a second time.
            holder.handler.removeCallbacks(next);
            AdManager manager = AdManager.getInstance();
            String primaryCode = holder.primaryAdUnitId;
            Activity activityRef = holder.activity;
            
            Objects.requireNonNull(next);
            
            // Once the ad load calls back, RunnableCallback runs the action to continue the flow.
            Callback success = new RunnableCallback(0, (ads2.RunnableTask) next);
            manager.loadAd(primaryCode, activityRef, success);
        }
        else if (firstVal == Boolean.FALSE && secondVal == state_TRUE) {
            stopFlag.set(true);
            holder.handler.removeCallbacks(next);
            
            AdManager manager = AdManager.getInstance();
            String secondaryCode = holder.secondaryAdUnitId;
            Activity activityRef = holder.activity;
            
            Objects.requireNonNull(next);
            
            Callback success = new RunnableCallback(0, (ads2.RunnableTask) next);
            manager.loadAd(secondaryCode, activityRef, success);
        }
        else if (firstVal == Boolean.FALSE && secondVal == Boolean.FALSE) {
            stopFlag.set(true);
            holder.handler.removeCallbacks(next);
            next.run();
        }
    }
}
