// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (AndroidX Fragment): a LifecycleOwner whose
// state its fragment (or activity) moves; observers hear every step (LifecycleEventObserver,
// DefaultLifecycleObserver).
package androidx.fragment.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class FragmentViewLifecycleOwner implements LifecycleOwner {
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Moves to the state of the event and tells the observers. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(this, event);
            } else if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
                switch (event) {
                    case ON_CREATE: o.onCreate(this); break;
                    case ON_START: o.onStart(this); break;
                    case ON_RESUME: o.onResume(this); break;
                    case ON_PAUSE: o.onPause(this); break;
                    case ON_STOP: o.onStop(this); break;
                    case ON_DESTROY: o.onDestroy(this); break;
                    default: break;
                }
            }
        }
    }
}
