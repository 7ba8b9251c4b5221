/*
 * Inserts the stored string into the RichTextEditor it receives by running two editor scripts in
 * order: a prepare step, then an HTML insert for mode 0 or an image insert for any other mode.
 */
package app.editor.bindings;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabEmoji;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.util.function.Consumer;

final public class EditorInsertConsumer implements Consumer {

	public final int mode;
	public final String content;

	public EditorInsertConsumer(String content, int mode) {
		this.mode = mode;
		this.content = content;
	}

	@Override
	public void accept(Object obj) {
		final var selectedMode = this.mode;
		final var richTextEditor = (RichTextEditor) obj;
		final var value = this.content;
		switch (selectedMode) {
			case 0 : {
				richTextEditor.runScript("javascript:RE.prepareInsert();", null);
				// The content fills the %s placeholder inside single quotes. This class does no
				// escaping, so the string must not contain a quote that would end the argument.
				richTextEditor.runScript("javascript:RE.insertHTML('%s');", null, value);
			}
			break;
			default : {
				richTextEditor.runScript("javascript:RE.prepareInsert();", null);
				// The image branch passes a fixed one-character string as the second script
				// argument, after the image source.
				richTextEditor.runScript("javascript:RE.insertImage('%s', '%s');", null, value, "\ufffc");
			}
			break;
		}
	}

}
