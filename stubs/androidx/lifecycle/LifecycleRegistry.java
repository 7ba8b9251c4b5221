// Stand-in for AndroidX Lifecycle (lifecycle-runtime): LifecycleRegistry. Moves its observers through the
// events between their state and the owner's, as the library does.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() { return state; }

    public void setCurrentState(State next) { moveToState(next); }

    public void handleLifecycleEvent(Event event) { moveToState(event.getTargetState()); }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverWithState entry = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) { observers.remove(observer); }

    private void moveToState(State next) {
        if (state == next) return;
        state = next;
        sync();
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        // An owner that has already been collected makes this stub skip the sync silently, unlike
        // the library, which throws IllegalStateException.
        if (lifecycleOwner == null) return;
        // Each observer is moved up or down in the order in which it was added; the library moves
        // observers down in reverse order of addition.
        for (Map.Entry<LifecycleObserver, ObserverWithState> e : new ArrayList<>(observers.entrySet())) {
            ObserverWithState o = e.getValue();
            while (o.state.compareTo(state) < 0 && observers.containsKey(e.getKey())) o.dispatch(lifecycleOwner, Event.upFrom(o.state));
            while (o.state.compareTo(state) > 0 && observers.containsKey(e.getKey())) o.dispatch(lifecycleOwner, Event.downFrom(o.state));
        }
    }

    static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }
}
