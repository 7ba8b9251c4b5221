/*
 * Deferred MainActivity action chosen by an int code. Code 0 refreshes the banner, code 1 calls
 * loadNotes, and codes outside 0 to 2 fetch notes from the repository. MainClickListener posts
 * these runnables with a 100 ms delay after closing the drawer.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.MainActivity;

public final class MainActionRunnable implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainActionRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.updateBanner();
                break;
            }
            case 1: {
                int i2 = MainActivity.DEFAULT_INDEX;
                activity.loadNotes();
                break;
            }
            case 2: {
                int i3 = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                break;
            }
            default: {
                // MainClickListener posts code 3 for the favorites filter, and it lands here.
                // getNotes is called with true, and NoteListCallback mode 1 stores the returned
                // list and shows it.
                activity.repository.getNotes(true, new NoteListCallback(activity, 1));
                break;
            }
        }
    }
}
