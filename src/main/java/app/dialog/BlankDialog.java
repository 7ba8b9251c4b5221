/*
 * Bottom sheet that adds nothing to AnimatedBottomSheet beyond taking a Context.
 */
package app.dialog;

import app.popup.AnimatedBottomSheet;

import android.content.Context;

public final class BlankDialog extends AnimatedBottomSheet {

	public BlankDialog(Context context) {
		super(context);
	}
}
