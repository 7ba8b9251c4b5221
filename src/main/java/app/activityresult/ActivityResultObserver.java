/*
 * Ties a result key's callback to a lifecycle. On start the callback and contract are stored in
 * the registry, and any result waiting for the key is delivered; on stop the callback is dropped,
 * and on destroy the key is unregistered. Waiting results are removed from the registry's stores
 * before delivery, so each one reaches the callback once.
 */
package app.activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contracts.ResultContract;

import java.util.HashMap;

import registry.ResultRegistry;

/**
 * Registers the callback on start and delivers pending results, removes it on stop and
 * unregisters the key on destroy.
 */
public final class ActivityResultObserver implements LifecycleEventObserver {

    public final String key;
    public final ResultRegistry registry;
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(final ResultRegistry registry, final String key, final ActivityResultCallback callback,
                final ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            final ActivityResultCallback currentCallback = this.callback;
            final ResultContract currentContract = this.contract;
            registry.keyToCallback.put(this.key, new RegisteredCallback(currentCallback, currentContract));
            final HashMap mPendingResults = registry.parsedPendingResults;
            // Results in parsedPendingResults are already parsed and go to the callback as they
            // are.
            if (mPendingResults.containsKey(this.key)) {
                //noinspection unchecked
                final Object pendingResult = mPendingResults.get(this.key);
                mPendingResults.remove(this.key);
                currentCallback.onResult(pendingResult);
            }
            // Raw results still need the contract's parseResult to turn the code and Intent into
            // the callback's type. A key with both a parsed and a raw result gets two calls, the
            // parsed one first.
            final ActivityResult activityResult = registry.pendingResultBundle.getParcelable(this.key);
            if (activityResult != null) {
                registry.pendingResultBundle.remove(this.key);
                currentCallback.onResult(currentContract.parseResult(
                        activityResult.resultCode, activityResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.keyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
