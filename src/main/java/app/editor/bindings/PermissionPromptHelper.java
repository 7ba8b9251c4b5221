package app.editor.bindings;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.L1_2;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.util.ArrayList;
import java.util.List;

import checks.ParamChecks;
import permissions.PermissionRequest;
import permissions.PermissionTask;
import prompts.ClientSource;

/**
 * Supplies the permission rationale and forward-to-settings prompts. The mode selects which
 * message string is shown.
 */
final public class PermissionPromptHelper {

	public final int mode;
	public final Resources resources;

	public PermissionPromptHelper(Resources resources, int mode) {
		this.mode = mode;
		this.resources = resources;
	}

	/**
	 * Mode 0 uses its own message and any other mode uses another. The two buttons share the same
	 * strings in both cases.
	 */
	public void showRationale(L1_2 request, List permissions) {
		final var res = resources;
		switch (mode) {
			case 0 -> {
				int tabOrder = EditorBottomSheetTabImage.TAB_ORDER;
				request.F(
						res.getString(2131886504),
						res.getString(2131886499),
						res.getString(2131886500),
						permissions
				);
			}
			default -> {
				request.F(
						res.getString(2131886509),
						res.getString(2131886499),
						res.getString(2131886500),
						permissions
				);
			}
		}
	}

	/**
	 * Both branches currently show identical strings. The mode only keeps the structure parallel
	 * with showRationale.
	 */
	public void showConfirm(ClientSource source, ArrayList permissions2) {
		Object opts;
		final var res = resources;
		switch (mode) {
			case 1 -> {
				int tabOrder = EditorBottomSheetTabImage.TAB_ORDER;
				opts = res.getString(2131886505);
				var rationale = res.getString(2131886506);
				var confirm = res.getString(2131886500);
				source.getClass();
				// The message and the positive text are checked before the prompt, so a missing
				// resource fails here instead of inside the dialog.
				ParamChecks.checkNotNull((String)opts, "message");
				ParamChecks.checkNotNull(rationale, "positiveText");
				((PermissionRequest) source.request).showPrompt(
						(PermissionTask) source.task,
						false,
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
				ParamChecks.checkNotNull(opts2, "message");
				ParamChecks.checkNotNull(rationale, "positiveText");
				((PermissionRequest) source.request).showPrompt(
						(PermissionTask) source.task,
						false,
						permissions2,
						opts2,
						rationale,
						confirm
				);
			}
		}
	}

}
