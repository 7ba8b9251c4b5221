/*
 * Result callback for NoteActivity. Kind 0 expects a String and loads it as HTML into the editor.
 * Any other kind expects a Boolean save result. It may start a note sync, then uses the static
 * NoteActivity.interstitialCount to choose between loading an interstitial ad and finishing the
 * activity at once.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.NoteActivity;
import app.ui.binding.ToolbarEditorBinding;
import ads.AdManager;
import ads.PaidEventListener;
import ads2.RewardEarnedListener;
import callback.ValueCallback;
import prefs.Prefs;
import app.sync.NoteSync;

public final class NoteResultCallback implements ValueCallback {
    public final NoteActivity activity;
    public final int kind;

    public NoteResultCallback(NoteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) {
        NoteActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String str = (String) arg;
                int i = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.editor.setHtml(str);
                break;
            }
            default: {
                Boolean bool = (Boolean) arg;
                int i2 = NoteActivity.interstitialCount;
                activity.getClass();
                boolean isEnabled = Prefs.getPreferences().getBoolean("auto_sync_note", false);
                // Sync runs only when the auto_sync_note preference is on and the result is true.
                // A null result throws NullPointerException on unboxing, but only when the
                // preference is on, because the && short-circuits otherwise.
                if (isEnabled && bool) {
                    NoteSync.syncNotes(true);
                }
                // Every second close shows an interstitial before finishing
                NoteActivity.interstitialCount++;
                // The counter is static, so it persists across NoteActivity instances. From 0 it
                // becomes 1, which is odd, so the activity finishes now; from 1 it becomes 2,
                // which is even, so an ad is loaded.
                boolean isEnabled2 = NoteActivity.interstitialCount % 2 == 0;
                if (isEnabled2) {
                    PaidEventListener listener = new PaidEventListener(activity, 21);
                    // On this path finish() is not called here. A PaidEventListener with code 21,
                    // wrapped in a RewardEarnedListener with code 6, is handed to the ad load for
                    // id_interstitial.
                    AdManager.getInstance().loadAd("id_interstitial", activity, new RewardEarnedListener(listener, 6));
                } else {
                    activity.finish();
                }
                break;
            }
        }
    }
}
