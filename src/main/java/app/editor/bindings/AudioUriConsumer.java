/*
 * Imports the audio Uri chosen in the AudioPicker. A null Uri only removes the picker. Otherwise,
 * the reported content type is mapped to a file extension, and an ImportJob runs on the io
 * scheduler. Its result is mapped through a PaidEventListener and observed on the main thread by a
 * MultiHandler that holds the RichTextInsertAction. The picker is removed right after subscribing.
 */
package app.editor.bindings;

import callback.ValueCallback;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import ads.PaidEventListener;
import handlers.MultiHandler;
import imports.ImportJob;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

import java.util.Objects;
import java.util.function.Consumer;

final public class AudioUriConsumer implements Consumer {

	public final EditorBottomSheetTabAudio tab;
	public final ValueCallback callback;
	public final AudioPicker picker;
	public final FragmentManager manager;

	public AudioUriConsumer(
			EditorBottomSheetTabAudio tab,
			RichTextInsertAction callback,
			AudioPicker picker,
			FragmentManager manager
	) {
		this.tab = tab;
		this.callback = callback;
		this.picker = picker;
		this.manager = manager;
	}

	@Override
	public void accept(Object obj) {
		EditorBottomSheetTabAudio editorBottomSheetTabAudio = this.tab;
		var audioUri = (Uri) obj;
		// A null Uri means nothing was picked; the picker is removed and nothing is imported.
		if(audioUri == null) {
			manager.beginTransaction().remove(picker).commit();
		} else {
			// The extension comes only from the content type that the resolver reports for the
			// Uri, not from the Uri path.
			var audioMimeType = editorBottomSheetTabAudio.getContext().getContentResolver().getType(audioUri);
			var mimeTpe = MimeTypeMap.getSingleton();
			var audioExtension = mimeTpe.getExtensionFromMimeType(audioMimeType);
			var handler = new ImportJob(editorBottomSheetTabAudio, audioUri, audioExtension, 1);
			// fromCallable defers the import until subscription. subscribeOn(io) moves that work
			// off the main thread, and observeOn(mainThread) brings the result back for the UI.
			var source = Single.fromCallable(handler);
			var job = new PaidEventListener(editorBottomSheetTabAudio, 26);
			var mapped = source.map(job::apply);
			Single subscriber = mapped.subscribeOn(Schedulers.io());
			Scheduler scheduler = AndroidSchedulers.mainThread();
			var callback = (RichTextInsertAction) this.callback;
			var cb = new MultiHandler(editorBottomSheetTabAudio, callback, 2, false);
			Objects.requireNonNull(cb, "observer is null");
			// This block follows RxJava's subscribe contract: NullPointerExceptions pass through,
			// fatal errors are rethrown by throwIfFatal, and any other throwable is wrapped in a
			// NullPointerException with the original as its cause.
			try {
				var sub = subscriber.observeOn(scheduler);
				sub.subscribe(cb);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				NullPointerException npe = new NullPointerException("subscribeActual failed");
				npe.initCause(e);
				throw npe;
			}
			var manager = this.manager;
			var dialog = this.picker;
			// The picker is removed right after subscribing, so it does not wait for the import to
			// finish. A commit after state save is ignored through the caught
			// IllegalStateException.
			dialog.getClass();
			try {
				manager.getClass();
				FragmentTransaction transaction = manager.beginTransaction();
				transaction.remove(dialog);
				transaction.commit();
			} catch (IllegalStateException ignore) {}
		}
	}
}
