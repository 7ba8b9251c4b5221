package client;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' connector client (event names it listens to, its listener), under the name app.analytics and app.wiring use. */

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ClientSource {
    public Object eventNames = new HashSet();
    public Object listener;
    public final List<Bundle> dispatched = new ArrayList<>();

    /** onMessageTriggered(id, extras): keeps what it is told. */
    public void dispatch(int id, Bundle extras) {
        dispatched.add(extras);
    }
}
