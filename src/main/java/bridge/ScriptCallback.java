package bridge;

import android.webkit.ValueCallback;

/**
 * Hands the value that the editor page's script returns (WebView.evaluateJavascript) to an app
 * callback.
 */
public final class ScriptCallback implements ValueCallback<String> {
    public final callback.ValueCallback callback;

    public ScriptCallback(callback.ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(String value) {
        if (callback != null) {
            callback.accept(value);
        }
    }
}
