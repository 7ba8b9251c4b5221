/*
 * Implements each of the four FormView callbacks with an empty body, so every call on it changes
 * nothing and returns at once.
 */
package presenters;

import contract.FormView;

import models.ErrorInfo;

/** A view that ignores every presenter callback. */
public final class NoOpView implements FormView {
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showValidation(ErrorInfo error) {
    }

    @Override
    public void onRetry() {
    }
}
