package aiactions;

import android.view.View;
import android.widget.Toast;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import app.ui.binding.FormBinding;

/**
 * The AI form's run button: sends the text in the form with the chosen action (mode 1..3) to the
 * tab's AI task, shows the progress while it runs, then shows the answer and the insert and copy
 * buttons; a failed request shows the generic error toast. kind 1 is the form's run button.
 */
public final class AiActionClickListener implements View.OnClickListener {
    public final EditorBottomSheetTabAi tab;
    public final int mode;
    public final int kind;

    public AiActionClickListener(EditorBottomSheetTabAi tab, int mode, int kind) {
        this.tab = tab;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FormBinding form = tab.aiBinding;
        String prompt = form.inputField.getText().toString().trim();
        // With blank input or no task, nothing is sent and the form stays as it is.
        if (prompt.isEmpty() || tab.aiTask == null) {
            return;
        }
        form.progress.setVisibility(View.VISIBLE);
        // Stays disabled until the answer or the failure arrives, so only one request runs from
        // this form.
        form.buttonFive.setEnabled(false);
        // The previous answer is cleared while the new one is awaited.
        form.buttonOne.setText("");
        // The last answer's insert and copy buttons go until the new answer is in.
        form.buttonFour.setVisibility(View.GONE);
        form.buttonThree.setVisibility(View.GONE);
        tab.aiTask.ask(mode, prompt, answer -> {
            // The tab may have bound a new form in the meantime. The answer for the old form is
            // dropped and that form is left as it was.
            if (tab.aiBinding != form) {
                return;
            }
            form.progress.setVisibility(View.GONE);
            form.buttonFive.setEnabled(true);
            // null means the request failed, including a timeout.
            if (answer == null) {
                Toast.makeText(tab.getContext().getApplicationContext(), 2131886515, Toast.LENGTH_SHORT).show();
                return;
            }
            form.buttonOne.setText((String) answer);
            form.buttonFour.setVisibility(View.VISIBLE);
            form.buttonThree.setVisibility(View.VISIBLE);
        });
    }
}
