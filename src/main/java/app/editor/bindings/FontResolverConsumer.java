/*
 * A consumer whose mode decides how its three stored objects are cast and used. Mode 0 forwards a
 * picked Uri to a callback and removes the FileUriPicker. Modes 1 to 4 attach an
 * ErrorClearingWatcher to an EditText, together with a counter view and an input layout. Any other
 * mode loads a font file named by a map entry and, on success, moves that key from one map to
 * another.
 */
package app.editor.bindings;

import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import app.cloud.ui.SignInFragment;
import app.cloud.ui.ErrorClearingWatcher;
import app.cloud.ui.SignUpFragment;
import callback.ValueCallback;
import font.FontResource;
import handlers.MultiHandler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.function.Consumer;

final public class FontResolverConsumer implements Consumer {

	public final int mode;
	public final Object owner;
	public final Object view;
	public final Object extra;

	public FontResolverConsumer(Object owner, Object view, Object extra, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.view = view;
		this.extra = extra;
	}

	@Override
	public void accept(Object value) {
		final var extraValue = extra;
		final var viewValue = view;
		final var ownerValue = owner;
		switch (mode) {
			case 0 -> {
				var uri = (Uri) value;
				ValueCallback callback = (ValueCallback) ownerValue;
				// A null Uri skips the callback, but the picker is still removed below.
				if (callback != null && uri != null) {
					callback.accept(uri);
				}
				FragmentManager manager = (FragmentManager) extraValue;
				FileUriPicker dialog = (FileUriPicker) viewValue;
				dialog.getClass();
				try {
					manager.getClass();
					FragmentTransaction transaction = manager.beginTransaction();
					transaction.remove(dialog);
					transaction.commit();
				} catch (IllegalStateException ignore) {}
			}
			case 1 -> {
				TextView editText = (EditText) value;
				((SignInFragment) ownerValue).getClass();
				var counter = (TextView) viewValue;
				var layout = (TextInputLayout) extraValue;
				// The last argument selects the watcher's variant: 0 to 3 for modes 1 to 4, in
				// order.
				editText.addTextChangedListener(new ErrorClearingWatcher(counter, layout,0));
			}
			case 2 -> {
				TextView editText = (EditText) value;
				((SignUpFragment) ownerValue).getClass();
				var counter = (TextView) viewValue;
				var layout = (TextInputLayout) extraValue;
				editText.addTextChangedListener(new ErrorClearingWatcher(counter, layout,1));
			}
			case 3 -> {
				TextView editText = (EditText) value;
				var counter = (TextView) viewValue;
				var layout = (TextInputLayout) extraValue;
				editText.addTextChangedListener(new ErrorClearingWatcher(counter, layout,2));
			}
			case 4 -> {
				TextView editText = (EditText) value;
				var counter = (TextView) viewValue;
				var layout = (TextInputLayout) extraValue;
				editText.addTextChangedListener(new ErrorClearingWatcher(counter, layout,3));
			}
			default -> {
				var e = (Map.Entry) value;

				String key = (String) e.getKey();
				String fileName = (String) e.getValue();
				String path = ((String) ownerValue) + File.separatorChar + fileName;
				FontResource resolved;
				try {
					final String uri = "file:///" + path;
					var font = Typeface.createFromFile(path);

					// A null or default typeface is treated as a missing file, so it takes the
					// same failure path as a thrown exception.
					if (font == null || font == Typeface.DEFAULT) {
						throw new FileNotFoundException();
					}
					var fontHandler = new MultiHandler(key, font, 5, false);

					Log.d(
							"FontResolvers",
							"Resolve font from file      -> name: '" + key + "' path: " + path
					);

					resolved = new FontResource(uri, fontHandler);
				} catch (Exception error) {
					// Every failure is logged and leaves resolved null, so neither map changes for
					// this key.
					Log.e("FontResolvers", "False to resolve font from file: ", error);
					resolved = null;
				}

				// On success, the font is stored in the view map under its key, and the key is
				// removed from the extra map.
				if (resolved != null) {
					final var localMap = (Map) viewValue;
					localMap.put(key, resolved);
					((Map) extraValue).remove(key);
				}
			}
		}
	}
}
