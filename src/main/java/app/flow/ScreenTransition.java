package app.flow;

/**
 * The app's screen transition options: the FragmentTransaction transition a navigator step uses
 * (open, fade or close).
 */
public final class ScreenTransition {
    /**
     * One of the FragmentTransaction TRANSIT_ constants.
     */
    public final int transition;

    public ScreenTransition(int transition) {
        this.transition = transition;
    }
}
