package app.editor.bindings;

import android.net.Uri;
import android.view.Gravity;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import ads.ActionConsumer;
import ads.PendingRecord;
import app.editor.popup.CropImagePopup;
import callback.ValueCallback;

/**
 * Receives the picture the user chose (gallery or camera) and opens the crop popup for it at the
 * bottom of the screen; the popup's result goes to the image tab's insert action.
 */
final public class ImageUriCallback implements ValueCallback {
	public final EditorBottomSheetTabImage tab;
	public final ActionConsumer action;

	public ImageUriCallback(EditorBottomSheetTabImage tab, ActionConsumer action) {
		this.tab = tab;
		this.action = action;
	}

	@Override
	public void accept(Object value) {
		// The value must be a Uri; any other type fails this cast.
		Uri uri = (Uri) value;
		var root = tab.getRootView();
		// The popup's result goes through the PendingRecord to the tab's action.
		var popup = new CropImagePopup(root.getContext(), tab.getEditorData(), uri, new PendingRecord(tab, 11, action));
		popup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
	}
}
