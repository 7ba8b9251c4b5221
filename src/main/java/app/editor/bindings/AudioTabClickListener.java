/*
 * Handles clicks on the audio tab's buttons. Every mode first hides the tab with
 * hideWithCallback(true, ...) and passes an action to run afterwards. Mode 0 leads to permission
 * and recording, mode 1 to a ViewActionConsumer, and any other mode to picking an audio file.
 */
package app.editor.bindings;

import ads.ViewActionConsumer;

import android.view.View;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

final public class AudioTabClickListener implements View.OnClickListener {

	public final int mode;
	public final EditorBottomSheetTabAudio tab;

	public AudioTabClickListener(EditorBottomSheetTabAudio tab, int mode) {
		this.mode = mode;
		this.tab = tab;
	}

	@Override
	public void onClick(View view) {
		final var selectedMode = this.mode;
		EditorBottomSheetTabAudio editorBottomSheetTabAudio = this.tab;
		switch (selectedMode) {
			case 0 : {
				editorBottomSheetTabAudio.getClass();
				editorBottomSheetTabAudio.hideWithCallback(
						true,
						new AudioRecordAction(editorBottomSheetTabAudio, 0)
				);
			}
			break;
			case 1 : {
				editorBottomSheetTabAudio.hideWithCallback(
						true,
						new ViewActionConsumer(5)
				);
			}
			break;
			// AudioRecordAction treats mode 1 as its non-zero branch, so this path opens the audio
			// file picker instead of recording.
			default : {
				editorBottomSheetTabAudio.getClass();
				editorBottomSheetTabAudio.hideWithCallback(
						true,
						new AudioRecordAction(editorBottomSheetTabAudio, 1)
				);
			}
			break;
		}
	}
}
