/*
 * Callbacks for retry progress; DispatchRunnable calls onRetry and onFinish.
 */
package retry;

public interface RetryListener {

  void onCancel();
    void onRetry();
    void onFinish();
    void onDone();
}
