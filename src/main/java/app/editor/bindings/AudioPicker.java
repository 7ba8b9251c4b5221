/*
 * Opens the system document picker limited to audio MIME types.
 */
package app.editor.bindings;

public class AudioPicker extends UriPickerBase {
    @Override
    public final Object getInput() {
        return new String[]{"audio/*"};
    }
}
