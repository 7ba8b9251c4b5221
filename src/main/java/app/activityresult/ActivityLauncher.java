/*
 * Starts a result request for one registered key. launch looks up the request code the registry
 * holds for the key, adds the key to the registry's launched set, then hands code, contract and
 * input to the registry's onLaunch. A key with no request code is rejected before any registry
 * state changes. A launch that throws takes the key back out of the launched set.
 */
package app.activityresult;

import contracts.ResultContract;

import registry.ResultRegistry;

/**
 * Launches the registered contract through the registry.
 */
public final class ActivityLauncher extends ResultLauncher {
    /**
     * Selects a branch in launch; every value, 0 included, runs the same steps.
     */
    public final int mode;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ActivityLauncher(final ResultRegistry registry, final String key, final ResultContract contract, final int mode) {
        super();
        this.mode = mode;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(final Object input) {
        switch (mode){
            default -> {
                // A null code means the key has no entry in keyToRequestCode, so launching fails
                // at once with the registration message.
                final Integer localCode = (Integer) registry.keyToRequestCode.get(this.key);
                if (localCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered "
                            + "ActivityResultLauncher with contract " + this.contract + " and input "
                            + input + ". You must ensure the ActivityResultLauncher is registered before"
                            + " calling launch().");
                } else {
                    // The key is marked as launched before onLaunch runs; if onLaunch throws, the
                    // catch removes it again and rethrows the same exception.
                    registry.launchedKeys.add(key);
                    try {
                        registry.onLaunch(localCode, contract, input);
                    } catch (final Exception e) {
                        registry.launchedKeys.remove(key);
                        throw e;
                    }
                }
            }
            case 0 -> {
                final Integer localCode = (Integer) registry.keyToRequestCode.get(this.key);
                if (localCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered "
                            + "ActivityResultLauncher with contract " + this.contract + " and input "
                            + input + ". You must ensure the ActivityResultLauncher is registered before"
                            + " calling launch().");
                } else {
                    registry.launchedKeys.add(key);
                    try {
                        registry.onLaunch(localCode, contract, input);
                    } catch (final Exception e) {
                        registry.launchedKeys.remove(key);
                        throw e;
                    }
                }
            }
        }

    }

    public void unregister() {
        registry.unregister(key);
    }
}
