/*
 * Registers an AnalyticsEventListener with the wrapped i0_2 object, at most once per equal
 * listener. It checks and extends the shared list service.e under that list's lock, pairing each
 * listener with a new g0_2 wrapper. It then tries to register the wrapper directly through
 * service.i before falling back to service.f.
 */
package app.measurement;

import app.analytics.AnalyticsEventListener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;

import java.util.ArrayList;

public final class EventListenerRegistrar {
    public final i0_2 service;

    public EventListenerRegistrar(i0_2 service) {
        this.service = service;
    }

    public final void addEventListener(AnalyticsEventListener listener) {
        i0_2 service = this.service;
        ArrayList list = service.e;
        g0_2 listener2;
        // The duplicate check and the add happen under one lock on service.e, so two threads
        // adding the same listener cannot both pass the check.
        synchronized (list) {
            for (int i = 0; i < service.e.size(); i++) {
                // Duplicates are matched by equals() on each pair's first element; a repeat logs a
                // warning and returns without creating a wrapper.
                if (listener.equals(((Pair) service.e.get(i)).first)) {
                    Log.w(service.a, "OnEventListener already registered.");
                    return;
                }
            }
            listener2 = new g0_2(listener);
            service.e.add(new Pair(listener, listener2));
        }
        // If service.i is null, or its call throws one of the listed exceptions, registration goes
        // to service.f as a j0_2 built from the wrapper and the code 2.
        if (service.i != null) {
            try {
                service.i.registerOnMeasurementEventListener(listener2);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(service.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        service.f(new j0_2(service, listener2, 2));
    }
}
