package app.listener;

/** Stand-in for the listener an app.animation.AnimationCallback is given. */
public interface Listener {
}
