// Stand-in for AndroidX's AccessibilityManagerCompat.TouchExplorationStateChangeListenerWrapper, under the
// name the decompiled library code in app/popup gives it: passes the platform's callback to the wrapped one.
package accessibility;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager.TouchExplorationStateChangeListener listener;

    public TouchExplorationListener(AccessibilityManager.TouchExplorationStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TouchExplorationListener && ((TouchExplorationListener) o).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
