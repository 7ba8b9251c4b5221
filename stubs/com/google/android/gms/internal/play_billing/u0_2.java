// Stand-in for AndroidX core's ActivityRecreator clean-up lambda (the shrinker merged it under this name,
// as the tree uses it): kind 10 unregisters the relaunch's lifecycle callbacks from the application.
package com.google.android.gms.internal.play_billing;

import android.app.Application;

public final class u0_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object argument;

    public u0_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * kind is ignored: every instance unregisters argument, unlike a merged lambda that switches
     * on it.
     */
    @Override
    public void run() {
        ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) argument);
    }
}
