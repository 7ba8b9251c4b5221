/*
 * Dismiss handler for the two popups that hold a presenter subscription. Kind 0 treats the popup
 * as a RecordPopup and starts the record service before disposing, and any other kind treats it as
 * a CropImagePopup. In both branches the presenter is disposed and then set to null, so it is
 * disposed at most once.
 */
package app.editor.popup;

import android.widget.PopupWindow;

import app.core.DelegatingHandler;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final EditorPopup popup;
    public final int kind;

    public DismissListener(EditorPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0 -> {
                RecordPopup popup = (RecordPopup) this.popup;
                DelegatingHandler.getInstance().startRecordService();
                if (popup.presenter != null) {
                    popup.presenter.dispose();
                    popup.presenter = null;
                }
            }
            default -> {
                CropImagePopup popup = (CropImagePopup) this.popup;
                if (popup.presenter != null) {
                    popup.presenter.dispose();
                    popup.presenter = null;
                }
            }
        }
    }
}
