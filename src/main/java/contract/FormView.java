package contract;

import models.ErrorInfo;

/**
 * A screen that a presenter drives through a request: progress, the server's validation errors,
 * and any other failure.
 */
public interface FormView {
    void showLoading();

    void hideLoading();

    /**
     * Only for the server's validation errors; other failures go to onRetry.
     */
    void showValidation(ErrorInfo error);

    void onRetry();
}
