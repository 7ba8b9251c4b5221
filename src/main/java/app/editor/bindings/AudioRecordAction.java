/*
 * Runs after the audio tab hides and receives the RichTextEditor. Mode 0 requests the record-audio
 * permission through PermissionX, using the tab's fragment if it has one and its activity
 * otherwise, and hands the result to AudioPermissionCallback. Any other mode opens an AudioPicker
 * dialog, whose chosen Uri goes to AudioUriConsumer. In both paths, a RichTextInsertAction in mode
 * 0 does the final insertion into the editor.
 */
package app.editor.bindings;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;

import com.permissionx.guolindev.PermissionX;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

import java.util.Objects;
import java.util.function.Consumer;

final public class AudioRecordAction implements Consumer {

	public final int mode;
	public final EditorBottomSheetTabAudio tab;

	public AudioRecordAction(EditorBottomSheetTabAudio tab, int mode) {
		this.mode = mode;
		this.tab = tab;
	}

	@Override
	public void accept(Object richText) {
		final var selectedMode = this.mode;
		EditorBottomSheetTabAudio editorBottomSheetTabAudio = this.tab;
		switch (selectedMode) {
			case 0 : {
				editorBottomSheetTabAudio.getClass();
				// The argument must be a non-null RichTextEditor. A null value throws here, before
				// any permission or dialog work starts.
				Objects.requireNonNull(((RichTextEditor) richText));
				final var insertAction = new RichTextInsertAction(((RichTextEditor) richText), 0);
				final var fragment = editorBottomSheetTabAudio.getFragment();
				final var activity = editorBottomSheetTabAudio.getActivity();
				final var permissionCallback = new AudioPermissionCallback(editorBottomSheetTabAudio, insertAction);
				// The fragment is preferred over the activity. If both are null, no request is
				// made and the method does nothing.
				if (fragment != null) {
					final var permissions = PermissionX.init(fragment);
					final var res = fragment.getResources();
					final var permissionRequest = permissions.permissions("android.permission.RECORD_AUDIO");
					// Mode 2 takes PermissionPromptHelper's non-zero explain-reason branch. Mode 3
					// takes its shared forward-to-settings branch.
					permissionRequest.onExplainRequestReason(new PermissionPromptHelper(res, 2));
					permissionRequest.onForwardToSettings(new PermissionPromptHelper(res, 3));
					permissionRequest.request(permissionCallback);
				}
				else if (activity != null) {
					final var permissions = PermissionX.init(activity);
					final var res = activity.getResources();
					final var permissionRequest = permissions.permissions("android.permission.RECORD_AUDIO");
					permissionRequest.onExplainRequestReason(new PermissionPromptHelper(res, 2));
					permissionRequest.onForwardToSettings(new PermissionPromptHelper(res, 3));
					permissionRequest.request(permissionCallback);
				}
			}
			break;
			default : {
				editorBottomSheetTabAudio.getClass();
				Objects.requireNonNull(((RichTextEditor) richText));
				final var insertAction = new RichTextInsertAction(((RichTextEditor) richText), 0);
				final FragmentManager manager;
				// The picker is added to the fragment's child fragment manager, or else to the
				// activity's support manager. If there is neither, there is nothing to attach to,
				// so the method returns.
				if (editorBottomSheetTabAudio.getFragment() != null)
					manager = editorBottomSheetTabAudio.getFragment().getChildFragmentManager();
				else if (editorBottomSheetTabAudio.getActivity() == null)
					return;
				else
					manager = editorBottomSheetTabAudio.getActivity().getSupportFragmentManager();
				var dialog = new AudioPicker();
				// The picker's Uri callback keeps the manager so it can remove the picker again
				// after a pick.
				dialog.uriCallback = new AudioUriConsumer(editorBottomSheetTabAudio, insertAction, dialog, manager);
				// A commit after the host has saved its state throws IllegalStateException. That
				// exception is swallowed here, so in that case the picker is simply not shown.
				try {
					manager.getClass();
					FragmentTransaction transaction = manager.beginTransaction();
					transaction.add(dialog, null);
					transaction.commit();
				}
				catch (IllegalStateException ignore) {}
			}
			break;
		}
	}
}
