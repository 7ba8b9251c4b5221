package app.dialog;

import app.listener2.EditorActionHandler;
import app.listener2.MultiClickListener;
import app.listener2.ThemeSelectCallback;
import app.ui.binding.CategoryListBinding;
import app.ui.binding.ContentLayoutBinding;

import ads.EventConsumer;
import ads.FilterPredicate;
import ads2.RunnableTask;
import animation.SlideAnimationBuilder;
import animconfig.FadeDirection;
import animconfig.SlideDirection;
import app.notes.NoteUtils;
import sheet.AnimatedBottomSheet;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

public final class SheetDialog extends AnimatedBottomSheet {
	public final int mode;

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
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.setConfig(SlideDirection.DEFAULT);
				return builder.buildShow();
			}
			default: {
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.setConfig(FadeDirection.IN);
				return builder.buildShow();
			}
		}
	}

	@Override
	public final Animation createExitAnimation() {
		switch (mode) {
			case 0: {
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.setConfig(SlideDirection.DEFAULT);
				return builder.buildDismiss();
			}
			default: {
				SlideAnimationBuilder builder = new SlideAnimationBuilder(6, false);
				builder.setConfig(FadeDirection.OUT);
				return builder.buildDismiss();
			}
		}
	}

	@Override
	public final void onViewCreated(View view) {
		switch (mode) {
			case 0: {
				ContentLayoutBinding contentBinding =
						(ContentLayoutBinding) ViewDataBinding.bind(null, view, 2131558497);
				binding = contentBinding;

				contentBinding.labelText.setOnClickListener(new SheetInputClickListener(this, 0));
				((ContentLayoutBinding) binding).hintText.setOnClickListener(new SheetInputClickListener(this, 1));
				((ContentLayoutBinding) binding).inputField.post(new RunnableTask(this, 20));
				((ContentLayoutBinding) binding).inputField.setOnEditorActionListener(new EditorActionHandler(this, 3));
				break;
			}
			default: {
				CategoryListBinding listBinding =
						(CategoryListBinding) ViewDataBinding.bind(null, view, 2131558526);
				binding = listBinding;
				listBinding.headerLayout.setOnClickListener(new MultiClickListener(this, 11));
				NoteUtils.getCategories().stream().filter(new FilterPredicate(21)).forEach(new EventConsumer(this, 9));
			}
		}
	}
}
