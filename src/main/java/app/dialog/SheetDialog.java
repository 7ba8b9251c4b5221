/*
 * Bottom sheet with two variants chosen by mode. Mode 0 slides in and out and binds an edit-text
 * layout. It wires two clickable labels to SaveTitleListener, posts a task on the input field and
 * handles its editor actions. Any other mode fades, binds a list layout, and feeds the categories
 * accepted by FilterPredicate(21) to an EventConsumer bound to this sheet.
 */
package app.dialog;

import app.listener2.EditorActionHandler;
import app.listener2.MultiClickListener;
import app.listener2.ThemeSelectCallback;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ContentLayoutBinding;

import ads.EventConsumer;
import ads.FilterPredicate;
import ads2.RunnableTask;
import app.wiring.SlideAnimationBuilder;
import animconfig.FadeDirection;
import effect.SlideDirection;
import app.notes.NoteUtils;
import app.popup.AnimatedBottomSheet;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

public final class SheetDialog extends AnimatedBottomSheet {
	public final int mode;

	/**
	 * Set in onViewCreated to an EditTextBinding for mode 0 or a ContentLayoutBinding otherwise;
	 * it is null until then.
	 */
	public ViewDataBinding binding;
	public ThemeSelectCallback listener;
	public String query;

	public SheetDialog(Context context, int mode) {
		super(context);
		this.mode = mode;
	}

	@Override
	public final Animation createEnterAnimation() {
		switch (this.mode) {
			case 0: {
				// Both animation factories build from the same SlideAnimationBuilder(6, false) and
				// differ only in effect, so enter and exit match per mode.
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.withEffect(SlideDirection.DEFAULT);
				return builder.buildShow();
			}
			default: {
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.withEffect(FadeDirection.IN);
				return builder.buildShow();
			}
		}
	}

	@Override
	public final Animation createExitAnimation() {
		switch (mode) {
			case 0: {
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.withEffect(SlideDirection.DEFAULT);
				return builder.buildDismiss();
			}
			default: {
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.withEffect(FadeDirection.OUT);
				return builder.buildDismiss();
			}
		}
	}

	@Override
	public final void onViewCreated(View view) {
		switch (mode) {
			case 0: {
				EditTextBinding contentBinding =
						(EditTextBinding) ViewDataBinding.bind(null, view, 2131558497);
				binding = contentBinding;

				contentBinding.labelText.setOnClickListener(new SaveTitleListener(this, 0));
				((EditTextBinding) binding).hintText.setOnClickListener(new SaveTitleListener(this, 1));
				((EditTextBinding) binding).inputField.post(new RunnableTask(this, 20));
				((EditTextBinding) binding).inputField.setOnEditorActionListener(new EditorActionHandler(this, 3));
				break;
			}
			default: {
				ContentLayoutBinding listBinding =
						(ContentLayoutBinding) ViewDataBinding.bind(null, view, 2131558526);
				binding = listBinding;
				listBinding.headerLayout.setOnClickListener(new MultiClickListener(this, 11));
				// Only categories the predicate accepts are passed, one at a time, to the consumer
				// bound to this sheet.
				NoteUtils.getCategories().stream().filter(new FilterPredicate(21)).forEach(new EventConsumer(this, 9));
			}
		}
	}
}
