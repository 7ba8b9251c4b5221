/*
 * Handles the result of the audio permission request. When permission is granted, it opens a
 * RecordPopup at the bottom of the tab's root view. The popup gets the editor data and a new
 * AudioPermissionCallback built from the same tab and inner callback. When permission is denied,
 * it only checks that the tab is not null.
 */
package app.editor.bindings;

import callback.ValueCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import java.util.List;

import android.view.Gravity;

import app.editor.popup.RecordPopup;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

final public class AudioPermissionCallback implements RequestCallback {

	public final EditorBottomSheetTabAudio tab;
	public final ValueCallback callback;

	public AudioPermissionCallback(EditorBottomSheetTabAudio tab, ValueCallback callback) {
		this.tab = tab;
		this.callback = callback;
	}

	@Override
	public void onResult(boolean isGranted, List grantedList, List deniedList) {
		EditorBottomSheetTabAudio editorBottomSheetTabAudio = this.tab;
		if (isGranted) {
			var parent = editorBottomSheetTabAudio.getRootView();
			var parentStore = editorBottomSheetTabAudio.getEditorData();
			var callback = this.callback;
			final var cb = new AudioPermissionCallback(editorBottomSheetTabAudio, callback);
			final var popup = new RecordPopup(parent.getContext(), parentStore, cb);
			// Gravity.BOTTOM with zero x and y offsets places the popup on the bottom edge of the
			// window that holds the root view.
			popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		}
		else {
			editorBottomSheetTabAudio.getClass();
		}
	}

}
