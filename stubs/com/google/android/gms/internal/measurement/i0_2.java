package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/** Stand-in for Play services' measurement SDK implementation (zzee): its listeners, with no measurement service bound. */

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    /** Log tag. */
    public final String a = "FA";
    /** (listener, wrapper) pairs. */
    public final ArrayList e = new ArrayList();
    /** The measurement service; none is bound here. */
    public Service i;
    public final List<g0_2> registered = new ArrayList<>();

    /** Runs a task on the SDK's worker; here at once. */
    public void f(Runnable task) {
        task.run();
    }

    public interface Service {
        void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException;
    }
}
