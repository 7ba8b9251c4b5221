package bridge;

import com.google.gson.Gson;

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
            // The page's value comes JSON-encoded (a string quoted and escaped, "null" for none).
            String text = value == null ? null : new Gson().fromJson(value, String.class);
            // The callback never gets null: a missing or null result arrives as "".
            callback.accept(text == null ? "" : text);
        }
    }
}
