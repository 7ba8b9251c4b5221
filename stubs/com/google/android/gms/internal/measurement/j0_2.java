package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' register-listener task (zzed), under the name app.measurement uses. */
public final class j0_2 implements Runnable {
    public final i0_2 service;
    public final g0_2 listener;
    public final int kind;

    public j0_2(i0_2 service, g0_2 listener, int kind) {
        this.service = service;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        service.registered.add(listener);
    }
}
