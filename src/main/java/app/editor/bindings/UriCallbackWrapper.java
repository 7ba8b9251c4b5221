/*
 * Forwards a delivered Uri to the stored callback and does nothing when either the Uri or the
 * callback is null. A non-null value that is not a Uri throws ClassCastException.
 */
package app.editor.bindings;

import callback.ValueCallback;

import android.net.Uri;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

final public class UriCallbackWrapper {

	final public ValueCallback callback;

	public UriCallbackWrapper(ImageUriCallback callback) {
		this.callback = callback;
	}

	public void deliver(Object value) {
		final var uri = (Uri) value;
		if(uri != null) {
			final var callback = this.callback;
			if(callback != null) {
				callback.accept(uri);
			}
		}
	}
}
