package b6;

import android.util.Pair;
import android.webkit.ValueCallback;

import com.ixronia.rte.editor.RichTextEditor;

import java.util.function.Consumer;

/**
 * The editor page's ready callbacks: kind 2 runs a queued (script, callback) pair, kind 3 tells a
 * load listener whether the page is ready.
 */
public final class EditorCallback implements Consumer<Object> {
    public final RichTextEditor editor;
    public final int kind;

    public EditorCallback(RichTextEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 2 needs a Pair of a script String and a ValueCallback; any other kind takes the
        // value as a LoadListener.
        if (kind == 2) {
            Pair pair = (Pair) value;
            editor.evaluateJavascript((String) pair.first, (ValueCallback<String>) pair.second);
        } else {
            ((LoadListener) value).onAfterInitialLoad(editor.ready);
        }
    }

    /** Told when the editor page has loaded. */
    public interface LoadListener {
        void onAfterInitialLoad(boolean isReady);
    }
}
