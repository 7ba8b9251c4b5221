package billing;

import com.ixronia.rte.editor.RichTextEditor;

import java.util.function.Consumer;

/**
 * Editor action bound to its values; kind 2 inserts an image at the given width, a percentage of the
 * editor's width (from the crop sheet's size toggles).
 */
public final class BoundAction implements Consumer {
    public final String value;
    public final int kind;
    public final Float ratio;

    public BoundAction(String value, int kind, Float ratio) {
        this.value = value;
        this.kind = kind;
        this.ratio = ratio;
    }

    /**
     * accept inserts the image whatever kind is.
     */
    @Override
    public final void accept(Object obj) {
        RichTextEditor editor = (RichTextEditor) obj;
        // Must run before insertImageW; runScript keeps the two calls in this order.
        editor.runScript("javascript:RE.prepareInsert();", null);
        // U+FFFC, the object replacement character, is the image's alt text, as for a plain insert.
        editor.runScript("javascript:RE.insertImageW('%s', '%s', '%s');", null, value, "\ufffc", ratio + "%");
    }
}
