/*
 * Inserts a string into the stored RichTextEditor with a prepare script followed by one insert
 * script: audio for mode 0, a YouTube video for every other mode. AudioRecordAction builds it in
 * mode 0.
 */
package app.editor.bindings;

import callback.ValueCallback;

import com.ixronia.rte.editor.RichTextEditor;

final public class RichTextInsertAction implements ValueCallback {

	public final int mode;
	public final RichTextEditor editor;

	public RichTextInsertAction(RichTextEditor editor, int mode) {
		this.mode = mode;
		this.editor = editor;
	}

	@Override
	public void accept(Object obj) {
		final var selectedMode = this.mode;
		final var richTextEditor = this.editor;
		// The value must be a String; any other type throws ClassCastException before any script
		// runs.
		final var value = (String) obj;
		switch (selectedMode) {
			case 0 :
				richTextEditor.runScript("javascript:RE.prepareInsert();", null);
				// The value fills a single-quoted script argument with no escaping in this class,
				// so it must not contain a quote that would end the argument.
				richTextEditor.runScript("javascript:RE.insertAudio('%s');", null, value);
			break;
			default :
				richTextEditor.runScript("javascript:RE.prepareInsert();", null);
				richTextEditor.runScript("javascript:RE.insertYoutubeVideo('%s');", null, value);
			break;
		}
	}

}
