/*
 * Declares a contract to report an enabled state and accept a Listener.
 */
package app.animation;

import app.listener.Listener;

public interface AnimationCallback {
    boolean isEnabled();
    void setListener(Listener listener);
}
