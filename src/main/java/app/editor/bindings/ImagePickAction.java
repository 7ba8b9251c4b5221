package app.editor.bindings;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.util.function.Consumer;

import ads.ActionConsumer;
import app.config.PickerOption;
import app.picker.MediaPickerFragment;

/**
 * Runs once the image tab has hidden, with the editor as its argument. Mode 0 opens the media
 * picker for one picture; any other mode asks for the CAMERA permission and takes a picture. The
 * chosen picture goes to an ImageUriCallback (the crop popup). The pickers are added to the tab's
 * fragment, else to its activity; with neither nothing opens.
 */
final public class ImagePickAction implements Consumer {
	public final EditorBottomSheetTabImage tab;
	public final ActionConsumer action;
	public final int mode;

	public ImagePickAction(EditorBottomSheetTabImage tab, ActionConsumer action, int mode) {
		this.tab = tab;
		this.action = action;
		this.mode = mode;
	}

	@Override
	public void accept(Object editor) {
		Fragment fragment = tab.getFragment();
		FragmentActivity activity = tab.getActivity();
		// With neither a fragment nor an activity there is no FragmentManager to add a picker to.
		if (fragment == null && activity == null) {
			return;
		}
		// The fragment's child manager ties the picker's lifetime to the tab's fragment.
		FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
		ImageUriCallback callback = new ImageUriCallback(tab, action);
		if (mode == 0) {
			// minCount and maxCount are both 1, so exactly one picture is picked.
			PickerOption option = new PickerOption(1, 1);
			option.callbacks.add(new UriCallbackWrapper(callback));
			MediaPickerFragment picker = new MediaPickerFragment();
			picker.mediaOption = option;
			try {
				// show() throws IllegalStateException after the state has been saved; the pick is
				// then dropped without notice.
				picker.show(manager, "media_picker");
			} catch (IllegalStateException ignore) {}
			return;
		}
		Resources res = fragment != null ? fragment.getResources() : activity.getResources();
		PermissionBuilder request = (fragment != null ? PermissionX.init(fragment) : PermissionX.init(activity))
				.permissions("android.permission.CAMERA");
		// PermissionX calls these when the user should be told why the permission is needed, and
		// when it can only be granted in settings.
		request.onExplainRequestReason(new PermissionPromptHelper(res, 0));
		request.onForwardToSettings(new PermissionPromptHelper(res, 1));
		request.request((allGranted, grantedList, deniedList) -> {
			// Any denial ends here, with no picture and no message.
			if (!allGranted) {
				return;
			}
			FileUriPicker picker = new FileUriPicker();
			picker.uriCallback = new FontResolverConsumer(callback, picker, manager, 0);
			try {
				// Added without a container, so it has no view in the layout; a commit after the
				// state has been saved throws, and the request is dropped.
				manager.beginTransaction().add(picker, null).commit();
			} catch (IllegalStateException ignore) {}
		});
	}
}
