/*
 * Handles clicks on the image tab. It hides the tab with hideWithCallback(true, ...) and then runs
 * an ImagePickAction built from the tab and the stored ActionConsumer. Mode 0 passes 0 to that
 * action, and every other mode passes 1.
 */
package app.editor.bindings;

import ads.ActionConsumer;

import android.view.View;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;

import java.util.function.BiConsumer;

final public class ImageTabClickListener implements View.OnClickListener {

	public final int mode;
	public final EditorBottomSheetTabImage tab;
	public final BiConsumer action;

	public ImageTabClickListener(
			EditorBottomSheetTabImage tab,
			ActionConsumer action,
			int mode
	) {
		this.mode = mode;
		this.tab = tab;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		BiConsumer biConsumer = this.action;
		EditorBottomSheetTabImage editorBottomSheetTabImage = this.tab;
		switch (mode) {
			case 0: {
				editorBottomSheetTabImage.getClass();
				// The field is typed as BiConsumer, but the constructor only accepts an
				// ActionConsumer, so this cast back always holds.
				editorBottomSheetTabImage.hideWithCallback(true, new ImagePickAction(editorBottomSheetTabImage, (ActionConsumer) biConsumer, 0));
				break;
			}
			default: {
				editorBottomSheetTabImage.getClass();
				editorBottomSheetTabImage.hideWithCallback(true, new ImagePickAction(editorBottomSheetTabImage, (ActionConsumer) biConsumer, 1));
			}
		}
	}
}
