/*
 * Click handler for RecordPopup's discard and pause buttons, chosen by kind: 0 dismisses the
 * popup, and any other kind marks it cancelled and asks DelegatingHandler to start the record
 * service.
 */
package app.editor.popup;

import android.view.View;

import app.core.DelegatingHandler;

public final class ButtonClickListener implements View.OnClickListener {

    public final RecordPopup dialog;
    public final int kind;

    public ButtonClickListener(RecordPopup dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            default -> {
                dialog.cancelled = true;
                DelegatingHandler.getInstance().startRecordService();
            }
        }
    }

}
