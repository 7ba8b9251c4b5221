package prompt;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose confirm button dismisses it and then runs the next step of a chain
 * (DispatchClickListener kind 0 with an app.ui.listener.ChainTask).
 */
public class ChainedDialog extends Dialog {
    public ChainedDialog(Context context) {
        // Uses the context's default dialog theme; no layout is set here.
        super(context);
    }
}
