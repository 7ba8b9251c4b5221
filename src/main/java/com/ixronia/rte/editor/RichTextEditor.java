/*
 * Hosts an HTML rich-text editor page from the app's assets in a WebView and drives it from Java.
 * Nearly every setter formats a call to the page's RE object through runScript, which evaluates it
 * at once when ready is true and otherwise stores it with its callback in pendingScripts, in call
 * order. Backgrounds are turned into CSS colours, texture names or base64 PNG data URLs before
 * being sent. DecorState holds the caret formatting, with its colours decoded by ColorAdapter.
 */
package com.ixronia.rte.editor;

import app.wiring.EditorWebViewClient;

import app.editor.bindings.SelectorFunction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Pair;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import android.webkit.ValueCallback;
import editing.EditorChromeClient;
import app.texture.TextureBackground;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

import app.support.core.AdHolder;
import registry.ArrayFactory;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import androidx.core.math.MathUtils;

import colors.ColorFormatter;

public class RichTextEditor extends WebView {

    /**
     * Equals Color.TRANSPARENT, that is 0; it is the secondary colour of the empty texture used
     * when a null drawable is set.
     */
    public static final int NO_VALUE = Color.TRANSPARENT;

    public String uuid;
    /**
     * Last HTML passed to setHtml, unencoded, with null stored as empty; the field is public, so
     * other code can also assign it.
     */
    public String html;
    public DecorState decorState;
    /**
     * While this is false, runScript queues scripts instead of evaluating them.
     */
    public boolean ready = false;
    /**
     * Four raw listener sets filled by callers and read by the editor's WebViewClient: text-change
     * listeners, decor-state hosts, page-load listeners; the fourth is unused.
     */
    public final HashSet primaryListeners = new HashSet(), secondaryListeners = new HashSet(), tertiaryListeners = new HashSet(), quaternaryListeners = new HashSet();
    public final Gson gson = new Gson();
    /**
     * Pairs of (formatted script, callback), appended in call order while ready is false.
     */
    public final ArrayList pendingScripts = new ArrayList();

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings s = getSettings();
        s.setAllowFileAccess(true);
        // JavaScript is needed for every RE call that runScript makes.
        s.setJavaScriptEnabled(true);
        setWebChromeClient(new EditorChromeClient());
        setWebViewClient(new EditorWebViewClient(this, 1));
        // ready is still false at this point, so every script sent from the rest of the
        // constructor lands in pendingScripts.
        loadUrl("file:///android_asset/rte/editor.html");
        int[] attrArray = new int[] {android.R.attr.gravity};
        TypedArray a = context.obtainStyledAttributes(attrs, attrArray);
        // Only exact gravity values match: a combined value such as LEFT|TOP hits no case and
        // sends nothing, while CENTER (17) is its own case and sets both axes. -1 is returned when
        // the attribute is absent.
        switch (a.getInt(0, -1)) {
            case Gravity.LEFT:
                setEditorTextAlign("left");
                break;
            case Gravity.RIGHT:
                setEditorTextAlign("right");
                break;
            case Gravity.TOP:
                setEditorVerticalAlign("top");
                break;
            case Gravity.BOTTOM:
                setEditorVerticalAlign("bottom");
                break;
            case Gravity.CENTER_VERTICAL:
                setEditorVerticalAlign("middle");
                break;
            case Gravity.CENTER_HORIZONTAL:
                setEditorTextAlign("center");
                break;
            case Gravity.CENTER:
                setEditorVerticalAlign("middle");
                setEditorTextAlign("center");
                break;
        }
        if (Build.VERSION.SDK_INT >= 31) a.recycle();
        else a.recycle();
        AdHolder adHolder = AdHolder.getInstance();
        // Builds a font-family map from the values of AdHolder's primary TreeMap, with key and
        // value chosen by the two SelectorFunctions; Collectors.toMap throws IllegalStateException
        // if two entries yield the same key.
        Map fontFamilies = (Map) ((TreeMap) adHolder.primary).values().stream()
            .collect(Collectors.toMap(new SelectorFunction(25), new SelectorFunction(26)));
        // The map is sent as a JSON string, and only when it has entries.
        if (fontFamilies != null && !fontFamilies.isEmpty()) runScript("javascript:RE.loadFontFamilies('%s');", null, gson.toJson(fontFamilies));
        // Sizes come from the secondary TreeMap's values in key order and are sent only when there
        // are at least seven, matching the 1..7 range setFontSize clamps to.
        Float[] fontSizes = (Float[]) ((TreeMap) adHolder.secondary).values().stream().map(new SelectorFunction(27)).toArray(new ArrayFactory());
        if (fontSizes != null && fontSizes.length >= 7) runScript("javascript:RE.loadFontSizes('%s');", null, gson.toJson(fontSizes));
        // Adds a stylesheet named _ResetMargin that removes heading margins.
        runScript("javascript:RE.loadCssText('%s', '%s');", null, "h1,h2,h3,h4,h5,h6{margin:0;}", "_ResetMargin");
    }

    /**
     * Created lazily with defaults (all flags false, fontSize -1, colours null) until something
     * assigns the public field.
     */
    public DecorState getDecorState() {
        if (decorState == null) decorState = new DecorState();
        return decorState;
    }

    public String getHtml() {
        return html;
    }

    public Spannable getHtmlSpannable() {
        String html = getHtml();
        return AdHolder.getInstance().getMarkdownConfig().toSpannable(html);
    }

    public String getUUID() {
        // Generated on first call and kept until setUUID replaces it; after setUUID(null) the next
        // call generates a fresh one.
        if (uuid == null) uuid = UUID.randomUUID().toString();
        return uuid;
    }

    // Runs the script now if the editor page is ready, otherwise queues it.
    public final void runScript(String rawJsCode, ValueCallback<String> callback, Object... data) {
        // data fills the placeholders of rawJsCode: setEditorHeight(320) yields
        // "javascript:RE.setHeight('320px');".
        String jsCode = String.format(rawJsCode, data);
        // The callback, which may be null, goes to evaluateJavascript now or is stored alongside
        // the script.
        if (ready) evaluateJavascript(jsCode, callback);
        else {
            Pair pair = new Pair(jsCode, callback);
            pendingScripts.add(pair);
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        if (value == null) return null;
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not escaped a second time; "it's" becomes "it\'s".
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public void setBackground(String base64) {
        // The argument is put inside url(...) unchanged, so it must already be a URL or data URI.
        runScript("javascript:RE.setBackgroundImage('url(%s)');", null, base64);
    }

    @Override
    public void setBackground(Drawable background) {
        // While the base view constructor runs, the fields are not yet set, so the drawable is
        // only applied to the view itself.
        if (pendingScripts == null) {
            super.setBackground(background);
            return;
        }
        // A null drawable resets the page to the empty texture with transparent colours.
        if (background == null) setBackground(new TextureBackground("empty", 0, NO_VALUE));
        else {
            Bitmap bitmap;
            if (background instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) background).getBitmap();
            } else {
                int width = background.getIntrinsicWidth();
                // Drawables without a size, such as a ColorDrawable reporting -1, are drawn into a
                // 1x1 bitmap, since createBitmap rejects zero or negative sizes.
                if (width <= 0) width = 1;
                int height = background.getIntrinsicHeight();
                if (height <= 0) height = 1;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                background.draw(canvas);
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] bytes = outputStream.toByteArray();
            // NO_WRAP keeps line breaks out of the base64 text, which sits on one line inside the
            // single-quoted script argument.
            String img = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // The bitmap is recycled after encoding only when it was drawn here; a BitmapDrawable
            // keeps its own bitmap so it can still be drawn.
            if (!(background instanceof BitmapDrawable)) bitmap.recycle();
            runScript("javascript:RE.setBackgroundImage('url(data:image/png;base64,%s)');", null, img);
        }
    }

    public void setBackground(TextureBackground background) {
        runScript(
            "javascript:RE.setBackgroundTexture('%s', '%s', '%s');",
            null,
            background.name,
            ColorFormatter.toCssColor(background.primaryColor),
            ColorFormatter.toCssColor(background.secondaryColor)
        );
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Both the view and the page get the colour, so the WebView behind the page matches it.
        super.setBackgroundColor(color);
        runScript("javascript:RE.setBackgroundColor('%s');", null, ColorFormatter.toCssColor(color));
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        // Resource ID 0 means no resource and resets the page to the empty texture.
        if (resId == 0) setBackground(new TextureBackground("empty", 0, 0));
        else {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
            // decodeResource returns null for resources that are not bitmaps, such as XML or
            // vector drawables, which are then rasterised by setBackground(Drawable).
            if (bitmap == null) {
                setBackground(getContext().getDrawable(resId));
                return;
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] bytes = outputStream.toByteArray();
            String img = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // This bitmap was decoded here and is not shared with any drawable, so it can be
            // recycled once encoded.
            bitmap.recycle();
            runScript("javascript:RE.setBackgroundImage('url(data:image/png;base64,%s)');", null, img);
        }
    }

    public void setEditorHeight(int px) {
        runScript("javascript:RE.setHeight('%dpx');", null, px);
    }

    public void setEditorWidth(int px) {
        runScript("javascript:RE.setWidth('%dpx');", null, px);
    }

    public void setEditorFontColor(@ColorInt int color) {
        runScript("javascript:RE.setBaseTextColor('%s');", null, ColorFormatter.toCssColor(color));
    }

    public void setEditorFontSize(int sp) {
        // The value is sent with a px unit as given: 16 gives '16px'.
        runScript("javascript:RE.setBaseFontSize('%dpx');", null, sp);
    }

    public void setEditorVerticalAlign(String align) {
        runScript("javascript:RE.setVerticalAlign('%s');", null, align);
    }

    public void setEditorTextAlign(String align) {
        runScript("javascript:RE.setTextAlign('%s');", null, align);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding is mirrored into the page so the content is inset there as well as in the view.
        runScript("javascript:RE.setPadding('%dpx', '%dpx', '%dpx', '%dpx');", null, left, top, right, bottom);
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        // start and end go to left and right directly, whatever the layout direction.
        setPadding(start, top, end, bottom);
    }

    public void setFontSize(int fontSize) {
        // Sizes are positions 1..7 in the page's size table: 9 becomes 7 and 0 becomes 1.
        fontSize = MathUtils.clamp(fontSize, 1, 7);
        runScript("javascript:RE.setFontSize('%d');", null, fontSize);
    }

    public void setFontName(String fontName) {
        runScript("javascript:RE.setFontName('%s');", null, escapeJs(fontName));
    }

    public void setInputEnabled(Boolean inputEnabled) {
        // A Boolean formatted with %s gives 'true', 'false' or 'null'.
        runScript("javascript:RE.setInputEnabled('%s')", null, inputEnabled);
    }

    public void setHtml(String html) {
        // null is treated as empty, so the stored html and the page agree.
        if (html == null) html = "";
        try {
            // URL-encoding turns quotes, backslashes and line breaks into %XX escapes and spaces
            // into +, so none of them appear raw inside the single-quoted argument.
            runScript("javascript:RE.setHtml('%s');", null, URLEncoder.encode(html, "UTF-8"));
        } catch (UnsupportedEncodingException unused) {}
        this.html = html;
    }

    public void setPlaceholder(String placeholder) {
        runScript("javascript:RE.setPlaceholder('%s');", null, escapeJs(placeholder));
    }

    public void setTextColor(int color) {
        // prepareInsert is issued before the colour, so the two run in this order whether they are
        // evaluated now or queued.
        runScript("javascript:RE.prepareInsert();", null);
        runScript("javascript:RE.setTextColor('%s');", null, ColorFormatter.toCssColor(color));
    }

    public void setTextBackgroundColor(int color) {
        runScript("javascript:RE.prepareInsert();", null);
        runScript("javascript:RE.setTextBackgroundColor('%s');", null, ColorFormatter.toCssColor(color));
    }

    public void setHeading(int heading) {
        runScript("javascript:RE.setHeading('%d');", null, heading);
    }

    @Override
    public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // The native focus result is returned; the page focus call is sent regardless and its
        // outcome is not awaited.
        boolean focused = super.requestFocus(direction, previouslyFocusedRect);
        runScript("javascript:RE.requestFocus();", null);
        return focused;
    }

    @Override
    public final void clearFocus() {
        super.clearFocus();
        runScript("javascript:RE.clearFocus();", null);
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    /** Told the page's new HTML after each edit (primaryListeners). */
    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    /**
     * Formatting at the caret as the page reports it (JSON read with Gson; colours are CSS strings
     * read by ColorAdapter, font size is the scale of the 1..7 size table).
     */
    public static class DecorState {
        public boolean bold, italic, underline, strikeThrough;
        public boolean orderedList, unorderedList, todo;
        public String textAlign;
        public String fontName;
        /**
         * -1 means no size was reported; Gson keeps this default when the JSON has no fontSize,
         * since the class has a no-argument constructor.
         */
        public float fontSize = -1f;
        /**
         * A null or missing colour stays null, and an unparseable string becomes black.
         */
        @JsonAdapter(RichTextEditor$DecorState$ColorAdapter.class)
        public Integer textColor;
        @JsonAdapter(RichTextEditor$DecorState$ColorAdapter.class)
        public Integer backgroundColor;

        public boolean isBold() {
            return bold;
        }

        public boolean isItalic() {
            return italic;
        }

        public boolean isUnderlined() {
            return underline;
        }

        public boolean isStrikethrough() {
            return strikeThrough;
        }

        /** The font name shown on the tab's font button ("Font" until the page names one). */
        public String getLabel() {
            return fontName == null || fontName.isEmpty() ? "Font" : fontName;
        }

        public boolean isAlignLeft() {
            // Logical "start" counts as left, and a null textAlign makes every isAlign method
            // false.
            return "left".equals(textAlign) || "start".equals(textAlign);
        }

        public boolean isAlignCenter() {
            return "center".equals(textAlign);
        }

        public boolean isAlignRight() {
            // Logical "end" counts as right.
            return "right".equals(textAlign) || "end".equals(textAlign);
        }

        public boolean isNumbered() {
            return orderedList;
        }

        /** A bulleted list (a checklist is a list of its own). */
        public boolean isBulleted() {
            return unorderedList && !todo;
        }

        public boolean isTodo() {
            return todo;
        }
    }
}
