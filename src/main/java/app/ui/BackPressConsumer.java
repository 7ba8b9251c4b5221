package app.ui;

/**
 * A screen that handles the back press itself; BaseActivity's back callback asks the current
 * screen first.
 */
public interface BackPressConsumer {
    /**
     * True when the press was consumed.
     */
    boolean consumeBackPress();
}
