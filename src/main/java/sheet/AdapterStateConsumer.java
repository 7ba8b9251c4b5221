package sheet;

import app.editor.bindings.ColorSwatchAdapter;
import app.editor.bindings.SizeButtonAdapter;

import com.ixronia.rte.editor.RichTextEditor;

import java.util.function.Consumer;

/**
 * Marks the formatting at the caret in a list of the text tab: 1 the size list (font-size scale),
 * 2 the text colours, 3 the highlight colours.
 */
public final class AdapterStateConsumer implements Consumer<Object> {
    public final RichTextEditor.DecorState state;
    public final int kind;

    public AdapterStateConsumer(RichTextEditor.DecorState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void accept(Object adapter) {
        // The adapter's real type must match kind; a mismatch throws ClassCastException.
        switch (kind) {
            case 1:
                ((SizeButtonAdapter) adapter).setSelectedValue(state.fontSize);
                break;
            case 2:
                // A null colour means none at the caret, so the list keeps its current mark.
                if (state.textColor != null) ((ColorSwatchAdapter) adapter).setSelectedColor(state.textColor);
                break;
            default:
                // Kind 3 and any other unknown kind use the highlight colour.
                if (state.backgroundColor != null) ((ColorSwatchAdapter) adapter).setSelectedColor(state.backgroundColor);
                break;
        }
    }
}
