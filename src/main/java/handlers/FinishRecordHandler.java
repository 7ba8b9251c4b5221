package handlers;

import android.os.Handler;
import android.os.Looper;

import app.editor.popup.RecordPopup;
import audio.RecordDataListener;
import record.RecordFlags;
import ui.binding.RecordToolbarBinding;

/** Passes the recorder's audio frames to the recording popup's level view while it records. */
public final class FinishRecordHandler implements RecordDataListener {
    public final RecordPopup popup;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FinishRecordHandler(RecordPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onData(byte[] data) {
        if (!RecordFlags.recordViewVisible) {
            return;
        }
        handler.post(() -> {
            if (popup.isShowing()) {
                ((RecordToolbarBinding) popup.binding).recordView.onData(data);
            }
        });
    }
}
