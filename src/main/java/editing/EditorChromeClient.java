package editing;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * The editor's WebChromeClient: the page's console output goes to the log.
 */
public final class EditorChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("RichTextEditor", message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        // True marks the message handled, so WebView does not log it a second time.
        return true;
    }
}
