/*
 * Receives the Throwable that RetryController.reportError passes on, when a listener was supplied.
 */
package retry;

public interface ErrorListener {

    void onError(Throwable t);
}
