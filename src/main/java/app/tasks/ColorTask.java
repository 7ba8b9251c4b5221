package app.tasks;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.Optional;

import app.picker.StatusBarColorSetter;

/** kind 1: sets the status bar colour of a dialog fragment's window (the media picker's preview). */
public final class ColorTask implements Runnable {
    public final DialogFragment fragment;
    public final int color;
    public final int kind;

    public ColorTask(DialogFragment fragment, int color, int kind) {
        this.fragment = fragment;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no dialog or no window, this does nothing, so running before the dialog exists or
        // after it is gone is harmless.
        Optional.ofNullable(fragment.getDialog()).map(Dialog::getWindow).ifPresent(new StatusBarColorSetter(color));
    }
}
