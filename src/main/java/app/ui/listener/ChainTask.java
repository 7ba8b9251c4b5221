package app.ui.listener;

/**
 * The step that a ChainedDialog runs after it is dismissed.
 */
public interface ChainTask {
    /**
     * Runs after the dialog is dismissed, so it may open the next one.
     */
    void run();
}
