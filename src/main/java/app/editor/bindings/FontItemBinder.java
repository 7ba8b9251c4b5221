/*
 * Binds a font entry to a TextView by showing its label in the entry's own typeface, so each
 * choice previews how its font looks.
 */
package app.editor.bindings;

import android.graphics.Typeface;
import android.widget.TextView;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import font.FontResource;

import java.util.function.BiConsumer;

public final class FontItemBinder implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        TextView textView = (TextView) obj;
        FontResource fontItem = (FontResource) obj2;
        textView.setText((String) fontItem.handle.label);
        textView.setTypeface((Typeface) fontItem.handle.typeface);
    }
}
