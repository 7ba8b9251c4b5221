/*
 * Pairs a result callback with the contract that parses raw results for it, as the registry stores
 * them per key.
 */
package app.activityresult;

import contracts.ResultContract;

public final class RegisteredCallback {

    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public RegisteredCallback(ActivityResultCallback callback,
                       ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
