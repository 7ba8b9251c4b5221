/*
 * Supplies string-resource texts for PermissionX's two permission dialogs. As an explain-reason
 * callback, mode 0 shows one message and any other mode another, both with the same two button
 * labels. As a forward-to-settings callback, every mode shows the same message and button labels.
 * AudioRecordAction passes mode 2 for the first role and mode 3 for the second.
 */
package app.editor.bindings;

import android.content.res.Resources;

import java.util.Objects;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

final public class PermissionPromptHelper implements ExplainReasonCallback, ForwardToSettingsCallback {

	public final int mode;
	public final Resources resources;

	public PermissionPromptHelper(Resources resources, int mode) {
		this.mode = mode;
		this.resources = resources;
	}

	public void onExplainReason(ExplainScope request, List permissions) {
		final var res = resources;
		switch (mode) {
			case 0 -> {
				request.showRequestReasonDialog(permissions,
						res.getString(2131886504),
						res.getString(2131886499),
						res.getString(2131886500)
				);
			}
			default -> {
				request.showRequestReasonDialog(permissions,
						res.getString(2131886509),
						res.getString(2131886499),
						res.getString(2131886500)
				);
			}
		}
	}

	public void onForwardToSettings(ForwardScope source, List permissions2) {
		Object opts;
		final var res = resources;
		// Both branches build the same dialog from the same resources. Mode 1 differs only in
		// keeping the message in an Object variable and casting it back.
		switch (mode) {
			case 1 -> {
				opts = res.getString(2131886505);
				var rationale = res.getString(2131886506);
				var confirm = res.getString(2131886500);
				// source.getClass() throws NullPointerException when the scope is null. The
				// requireNonNull checks that follow name the argument in their exception message;
				// the confirm label is not checked.
				source.getClass();
				Objects.requireNonNull((String)opts, "message");
				Objects.requireNonNull(rationale, "positiveText");
				source.showForwardToSettingsDialog(
						permissions2,
						(String) opts,
						rationale,
						confirm
				);
			}
			default -> {
				var opts2 = res.getString(2131886505);
				var rationale = res.getString(2131886506);
				var confirm = res.getString(2131886500);
				source.getClass();
				Objects.requireNonNull(opts2, "message");
				Objects.requireNonNull(rationale, "positiveText");
				source.showForwardToSettingsDialog(
						permissions2,
						opts2,
						rationale,
						confirm
				);
			}
		}
	}

}
