package tabs;

import ads.EventConsumer;

import app.editor.bindings.TextColorConsumer;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

/**
 * A pick in one of the text tab's lists, applied to the editor: 0 a font size (sets the 1..7
 * size), 1 a text colour, 2 a highlight colour, 3 a font from the font list (sets its name).
 */
public final class AdapterSelectionListener implements callback.ValueCallback {
    public final EditorBottomSheetTabTextAdjust tab;
    public final int kind;

    public AdapterSelectionListener(EditorBottomSheetTabTextAdjust tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Each pick first hides the tab, then applies the value to the editor through the
        // callback.
        switch (kind) {
            case 0:
                tab.hideWithCallback(false, new EventConsumer(value, 6));
                break;
            case 1:
                // Colour kinds expect an Integer value; another type throws ClassCastException.
                tab.hideWithCallback(false, new TextColorConsumer(0, (Integer) value));
                break;
            case 3:
                tab.hideWithCallback(false, new EventConsumer(value, 7));
                break;
            default:
                // Kind 2 and any unknown kind apply a highlight colour (TextColorConsumer 1).
                tab.hideWithCallback(false, new TextColorConsumer(1, (Integer) value));
                break;
        }
    }
}
