package tasks;

import android.view.View;

import app.dialog.SheetDialog;

/**
 * Runs once a row of a sheet is laid out; kind 7 marks the category row that is the note's current
 * category (the sheet's query).
 */
public final class PostTask implements Runnable {
    public final SheetDialog dialog;
    public final String text;
    public final View view;
    public final int kind;

    public PostTask(SheetDialog dialog, String text, View view, int kind) {
        this.dialog = dialog;
        this.text = text;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Calling equals on text lets dialog.query be null (nothing selected); a null text would
        // throw.
        view.setSelected(text.equals(dialog.query));
    }
}
