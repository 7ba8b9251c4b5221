package com.example.lock_view.patternLockView;

/**
 * Hears of a pattern drawn on a {@link PatternLockView}. A pattern is given as the ids of its dots in the
 * order drawn, one digit each (dots 0-8, row by row from the top left), e.g. "0125".
 */
public interface PatternLockViewListener {
    /**
     * Every method does nothing by default, so a listener overrides only the ones it needs.
     */
    default void onStarted() {
    }

    default void onProgress(String pattern) {
    }

    default void onComplete(String pattern) {
    }

    default void onCleared() {
    }
}
