package app.wiring;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.TaskRunnable;

import com.google.gson.Gson;
import com.ixronia.rte.editor.RichTextEditor;

import decor.DecorHost;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The editor's WebViewClient. When the page has loaded, TaskRunnable kind 16 marks the editor
 * ready and runs the queued scripts. The page reports back by navigating to two URL schemes, which
 * are consumed here: re-callback://<url-encoded HTML> after each edit (stored as the editor's
 * html, then given to its text-change listeners) and re-state://<url-encoded JSON DecorState>
 * when the formatting at the caret changes (stored, then given to its decor-state hosts).
 */
public final class EditorWebViewClient extends WebViewClient {
    public static final String CALLBACK_SCHEME = "re-callback://";
    public static final String STATE_SCHEME = "re-state://";

    public final RichTextEditor editorView;
    public final int kind;

    public EditorWebViewClient(RichTextEditor editorView, int kind) {
        this.editorView = editorView;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        new TaskRunnable(this, 16, url).run();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads end up in the String handler, so the two schemes are handled once.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(CALLBACK_SCHEME)) {
            // URLDecoder turns '+' into a space, so the page must percent-encode a literal plus.
            String html = decode(url.substring(CALLBACK_SCHEME.length()));
            editorView.html = html;
            // Iterates a copy, so a listener may add or remove listeners while it is told.
            for (Object listener : editorView.primaryListeners.toArray()) {
                ((RichTextEditor.OnTextChangeListener) listener).onTextChange(html);
            }
            // True keeps the WebView from navigating to these scheme URLs.
            return true;
        }
        if (url.startsWith(STATE_SCHEME)) {
            RichTextEditor.DecorState state = new Gson().fromJson(decode(url.substring(STATE_SCHEME.length())), RichTextEditor.DecorState.class);
            // Gson gives null for an empty payload; hosts always get a DecorState, never null.
            if (state == null) state = new RichTextEditor.DecorState();
            editorView.decorState = state;
            for (Object host : editorView.secondaryListeners.toArray()) {
                ((DecorHost) host).onDecorStateChanged(state);
            }
            return true;
        }
        // Any other URL loads in the WebView as usual.
        return false;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }
}
