package app.onboarding;

import ads.AdManager;
import ads.Callback;
import app.note.model.NoteTheme;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback of the rewarded ad that unlocks a premium note theme (DispatchClickListener kind 2). It
 * runs when the ad closes, or at once when no ad may be shown. The theme goes to the picker's
 * listener only when the reward was earned (the dismiss callback sets completed) or when ads are
 * off because the user is premium.
 */
public final class RewardedCallback implements Callback {
    public final WidgetTutorialDialog dialog;
    public final AtomicBoolean completed;
    public final NoteTheme theme;
    public final int kind;

    public RewardedCallback(WidgetTutorialDialog dialog, AtomicBoolean completed, NoteTheme theme, int kind) {
        this.dialog = dialog;
        this.completed = completed;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public void onBlocked() {
        if (completed.get() || ((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            SelectionListener listener = dialog.listener;
            if (listener != null) {
                listener.onSelectionChanged(theme);
            }
        }
    }
}
