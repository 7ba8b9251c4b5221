package lockinput;

/**
 * Listener of the pattern lock view (com.example.lock_view.patternLockView.PatternLockView). A
 * pattern is handed on as the string of its dot indices in drawing order (row * columns + column),
 * e.g. "0124"; that string is what the app stores under PATTERN.
 */
public interface LockInputListener {
    void onStarted();

    void onProgress(String pattern);

    void onComplete(String pattern);

    void onCleared();
}
