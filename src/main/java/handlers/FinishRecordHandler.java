package handlers;

import app.editor.popup.RecordPopup;
import audio.RecordDataListener;
import record.RecordFlags;
import ui.binding.RecordToolbarBinding;

/**
 * Passes the recorder's audio frames to the recording popup's level view while it records; the
 * recorder already delivers them on the main thread (RecordingSession.handler).
 */
public final class FinishRecordHandler implements RecordDataListener {
    public final RecordPopup popup;

    public FinishRecordHandler(RecordPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onData(byte[] data) {
        // Frames are dropped unless the record view is marked visible and the popup is still
        // showing.
        if (!RecordFlags.recordViewVisible) {
            return;
        }
        // popup.binding must be a RecordToolbarBinding, or the cast throws.
        if (popup.isShowing()) {
            ((RecordToolbarBinding) popup.binding).recordView.onData(data);
        }
    }
}
