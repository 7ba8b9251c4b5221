package app.onboarding;

import ads.AdManager;
import ads.Callback;

import app.note.model.NoteTheme;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when the rewarded ad for a premium note theme is over (or could not be shown): the theme goes
 * to the dialog's listener once the reward was earned, or at once for a premium user.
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
    public final void onBlocked() {
        // The cast needs adsDisabled to hold an AtomicBoolean; when it is true the theme is passed
        // on without an earned reward.
        boolean premium = ((AtomicBoolean) AdManager.getInstance().adsDisabled).get();
        SelectionListener listener = dialog.listener;
        // completed is read at the moment this runs; with no listener attached, nothing happens
        // even after the reward was earned.
        if ((completed.get() || premium) && listener != null) {
            listener.onSelectionChanged(theme);
        }
    }
}
