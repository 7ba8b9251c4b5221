/*
 * Fills the AI tab of the editor bottom sheet with a prompt form each time a String value arrives.
 * The first time, it inflates the form binding and stores it on the tab; while that binding stays
 * set, later calls reuse the same views. Each call then resets the input field, buttons and
 * progress indicator to one starting state. If the form has no parent yet, it runs two actions on
 * the tab's bottom sheet and creates the tab's AiTask. Finally, the mode picks the action label
 * for the title, the text goes to a posted task, and the four buttons get new click listeners.
 */
package app.editor.bindings;

import aiactions.AiActionClickListener;
import aitasks.AiTask;
import aitasks.AiTaskOptions;
import app.ui.binding.FormBinding;
import app.dispatch.TaskRunnable;
import ads.FilterPredicate;
import app.ads.TransformFunction;
import callback.ValueCallback;
import androidx.databinding.ViewDataBinding;
import texts.Texts;
import app.view.ViewUtils;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

final public class AiTabContentConsumer implements ValueCallback {

	public final EditorBottomSheetTabAi tab;
	public final int mode;
	public final RichTextEditor editor;

	public AiTabContentConsumer(EditorBottomSheetTabAi tab, int mode, RichTextEditor editor) {
		this.tab = tab;
		this.mode = mode;
		this.editor = editor;
	}

	@Override
	public void accept(Object obj) {
		EditorBottomSheetTabAi editorBottomSheetTabAi = this.tab;
		// The value must be a String. Any other type throws ClassCastException here, before any
		// view is touched.
		final var text = (String) obj;
		if (editorBottomSheetTabAi.aiBinding == null) {
			var binding = FormBinding.inflate(LayoutInflater.from(editorBottomSheetTabAi.getContext()));
			editorBottomSheetTabAi.aiBinding = binding;
			binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT
			));
			// The scrolling movement method is set only when the binding is inflated. Because
			// later calls reuse the binding, buttonOne keeps it.
			editorBottomSheetTabAi.aiBinding.buttonOne.setMovementMethod(new ScrollingMovementMethod());
		}
		// Every call resets these views, so a form left in another state returns to the same
		// start: empty texts, buttons two and five visible, buttons three and four hidden, and the
		// progress indicator hidden.
		editorBottomSheetTabAi.aiBinding.inputField.setTextColor(Color.BLACK);
		editorBottomSheetTabAi.aiBinding.inputField.setFocusable(true);
		editorBottomSheetTabAi.aiBinding.inputField.setFocusableInTouchMode(true);
		editorBottomSheetTabAi.aiBinding.inputField.setText("");
		editorBottomSheetTabAi.aiBinding.buttonOne.setText("");
		editorBottomSheetTabAi.aiBinding.buttonTwo.setVisibility(View.VISIBLE);
		editorBottomSheetTabAi.aiBinding.buttonFive.setVisibility(View.VISIBLE);
		editorBottomSheetTabAi.aiBinding.buttonFour.setVisibility(View.GONE);
		editorBottomSheetTabAi.aiBinding.buttonThree.setVisibility(View.GONE);
		editorBottomSheetTabAi.aiBinding.progress.setVisibility(View.GONE);
		ViewDataBinding binding = editorBottomSheetTabAi.aiBinding;
		// The parent check tells whether the form is attached to a view yet. Only an unattached
		// form triggers the sheet actions and the task setup below.
		if ((binding == null || binding.getRoot().getParent() == null)) {
			Optional.ofNullable(editorBottomSheetTabAi.getEditorBottomSheet())
					.ifPresent(new AiSheetAction(editorBottomSheetTabAi, 0));
			// Each step of this chain runs only if the step before it gave a non-null value and
			// the filter passed. An empty result at any stage skips the final action.
			Optional.ofNullable(editorBottomSheetTabAi.getEditorBottomSheet())
					.map(new TransformFunction(26))
					.map(new TransformFunction(27))
					.filter(new FilterPredicate(16))
					.map(new TransformFunction(28))
					.ifPresent(new AiSheetAction(editorBottomSheetTabAi, 1));
			// The task is created and initialised with default options only while the tab has
			// none. Later unattached calls keep the existing task.
			if (editorBottomSheetTabAi.aiTask == null) {
				editorBottomSheetTabAi.aiTask = new AiTask();
				editorBottomSheetTabAi.aiTask.init(AiTaskOptions.DEFAULT);
			}
		}
		final var selectedMode = this.mode;
		String actionName;
		// The mode must be 1, 2 or 3, and each maps to its own string resource for the label. Any
		// other value, such as 0, throws a RuntimeException after the views above were already
		// reset.
		if (selectedMode != 1) {
			if (selectedMode != 2) {
				if (selectedMode != 3) {
					throw new RuntimeException(Texts.join(selectedMode, "Unexpected value: "));
				} else {
					actionName = editorBottomSheetTabAi.getContext().getString(2131886256);
				}
			} else {
				actionName = editorBottomSheetTabAi.getContext().getString(2131886249);
			}
		} else {
			actionName = editorBottomSheetTabAi.getContext().getString(2131886253);
		}
		// The title is a formatted string resource that takes the chosen label as its argument.
		editorBottomSheetTabAi.aiBinding.titleText.setText(
				editorBottomSheetTabAi.getContext().getString(2131886251, actionName)
		);
		editorBottomSheetTabAi.aiBinding.messageText.setText(
				editorBottomSheetTabAi.getContext().getString(2131886254)
		);
		// Posting to the input field queues the text handling to run later on the view's message
		// queue, not inside this call.
		editorBottomSheetTabAi.aiBinding.inputField.post(new TaskRunnable(editorBottomSheetTabAi, 14, text));
		// Listeners are replaced on every call, so buttonFive and buttonFour use this call's mode
		// and editor, not those captured by an earlier call.
		ViewUtils.setOnClickListener(editorBottomSheetTabAi.aiBinding.buttonTwo, new AiTabClickListener(editorBottomSheetTabAi, 1));
		ViewUtils.setOnClickListener(editorBottomSheetTabAi.aiBinding.buttonFive, new AiActionClickListener(editorBottomSheetTabAi, selectedMode, 1));
		ViewUtils.setOnClickListener(editorBottomSheetTabAi.aiBinding.buttonFour, new InsertHtmlClickListener(editorBottomSheetTabAi, selectedMode, this.editor));
		ViewUtils.setOnClickListener(editorBottomSheetTabAi.aiBinding.buttonThree, new AiTabClickListener(editorBottomSheetTabAi, 2));
	}

}
