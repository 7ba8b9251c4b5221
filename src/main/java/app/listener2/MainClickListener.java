/*
 * Single click handler for MainActivity whose int action code picks one response. The responses
 * are opening the settings, calendar, category, premium or cloud screens, a view-type sheet, the
 * drawer, the search field, the store listing or a share chooser. Most branches first log an
 * analytics event through App.logEvent. Branches triggered from the drawer close it if it is open
 * and then call updateTabTint with the tab to highlight. List filters are not applied in the click
 * itself; they post a MainActionRunnable that runs 100 ms later.
 */
package app.listener2;

import app.ui.binding.LinearPanelsBinding;
import app.ui.binding.EditorFragmentBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;

import app.core.DelegatingHandler;
import app.dialog.LayoutSheet;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.CalendarActivity;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdManager;
import app.notes.NoteUtils;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Selects the branch in onClick. Values 0 to 16 have their own case, and any other value,
     * negative ones included, runs the store-listing branch that logs vote_app.
     */
    public final int action;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("open_setting_activity");
                // Started for a result with request code 108, so the settings result returns to
                // the activity's onActivityResult tagged with that code.
                activity.startActivityForResult(new Intent(activity, SettingActivity.class), 108);
                // The drawer is closed and tab 1 retinted only if it is open; when it is already
                // closed the tint is left alone.
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    activity.updateTabTint(1);
                }
                break;
            }
            case 1: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                final LayoutSheet bottomSheet = new LayoutSheet(activity, 6, false);
                bottomSheet.setContentView(2131558523);
                // V_TYPE, defaulting to V_GRID, picks the panel. Grid mode shows bottomPanel and
                // hides rightPanel, and any other stored value does the reverse.
                String viewType = activity.prefs.getString("V_TYPE", "V_GRID");
                ((LinearPanelsBinding) bottomSheet.binding).bottomPanel.setVisibility(viewType.equals("V_GRID") ? View.VISIBLE : View.GONE);
                ((LinearPanelsBinding) bottomSheet.binding).rightPanel.setVisibility(viewType.equals("V_GRID") ? View.GONE : View.VISIBLE);
                bottomSheet.params.gravity = 8388693;
                bottomSheet.create();
                NoteUtils.hideKeyboard(activity);
                bottomSheet.show(view);
                // A DelegatingHandler bound to the activity with code 25 becomes the sheet's
                // payload; it is assigned after show().
                bottomSheet.payload = new DelegatingHandler(activity, 25);
                break;
            }
            case 2: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                // Opens the store listing through a market URI. If no app can handle it,
                // startActivity throws ActivityNotFoundException and the same listing is opened
                // over http instead. The finally block logs update_app whichever path runs, even
                // if the fallback start throws.
                Uri parse = Uri.parse("market://details?id=com.velvania.note2");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(1208483840);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.velvania.note2")));
                } finally {
                    App.logEvent("update_app");
                }
                break;
            }
            case 3: {
                int i = MainActivity.DEFAULT_INDEX;
                // Any non-blank query is cleared before the toggle. A blank one such as three
                // spaces trims to an empty string, equals "", and is left as is.
                if (!((EditorFragmentBinding) activity.binding).titleInput.getText().toString().trim().equalsIgnoreCase("")) {
                    ((EditorFragmentBinding) activity.binding).titleInput.setText("");
                }
                // Toggles the search field between visible and invisible
                boolean show = ((EditorFragmentBinding) activity.binding).titleInput.getVisibility() == View.INVISIBLE;
                ((EditorFragmentBinding) activity.binding).titleInput.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                // Reads the visibility that was just set. Hiding logs disable_find and dismisses
                // the keyboard. Showing logs enable_find, focuses the field and asks
                // InputMethodManager to show the soft keyboard, skipping that request when the
                // service lookup returns null.
                if (((EditorFragmentBinding) activity.binding).titleInput.getVisibility() == View.INVISIBLE) {
                    App.logEvent("disable_find");
                    NoteUtils.hideKeyboard(activity);
                } else {
                    App.logEvent("enable_find");
                    View findNote = ((EditorFragmentBinding) activity.binding).titleInput;
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                    findNote.requestFocus();
                    if (imm != null) {
                        imm.showSoftInput(findNote, 0);
                    }
                }
                break;
            }
            case 4: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                // When AdManager's adsDisabled flag is set, CloudActivity opens and open_cloud is
                // logged. Otherwise PremiumActivity.launch runs instead and no event is logged.
                if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
                    App.logEvent("open_cloud");
                    activity.startActivity(new Intent(activity, CloudActivity.class));
                } else {
                    PremiumActivity.launch(activity);
                }
                break;
            }
            case 5: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("open_drawer");
                DrawerLayout drawerLayout = ((EditorFragmentBinding) activity.binding).drawerLayout;
                drawerLayout.openDrawer(8388611);
                break;
            }
            case 6: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                // Opens categories without touching the drawer; case 11 does the same launch and
                // also closes the drawer.
                CategoryActivity.launch(activity);
                break;
            }
            case 7: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("create_new_note");
                int count = NoteActivity.interstitialCount;
                Intent intent = new Intent(activity, NoteActivity.class);
                // Puts ARGS_UUID explicitly as null on the path that logs create_new_note, so
                // NoteActivity receives no note id.
                intent.putExtra("ARGS_UUID", (String) null);
                activity.startActivity(intent);
                break;
            }
            case 8: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                // Premium opens first; the drawer is closed afterwards only if it is open.
                PremiumActivity.launch(activity);
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    activity.updateTabTint(1);
                    break;
                }
                break;
            }
            case 9: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("show_all_note");
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    activity.updateTabTint(1);
                }
                // Posts code 1, which calls loadNotes, 100 ms later. new Handler() binds to the
                // looper of the calling thread, which is the UI thread during onClick.
                new Handler().postDelayed(new MainActionRunnable(activity, 1), 100);
                break;
            }
            case 10: {
                // Delegates to whatever listener is set on moreButton through callOnClick, then
                // closes the drawer if it is open.
                int i = MainActivity.DEFAULT_INDEX;
                ((EditorFragmentBinding) activity.binding).moreButton.callOnClick();
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    activity.updateTabTint(1);
                }
                break;
            }
            case 11: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                CategoryActivity.launch(activity);
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    activity.updateTabTint(1);
                    break;
                }
                break;
            }
            case 12: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("show_all_note_favorite");
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    // The favorites filter highlights tab 2, while the all-notes filter uses tab
                    // 1.
                    activity.updateTabTint(2);
                }
                // MainActionRunnable has no case for code 3, so it reaches the default branch that
                // calls repository.getNotes(true, NoteListCallback mode 1).
                new Handler().postDelayed(new MainActionRunnable(activity, 3), 100);
                break;
            }
            case 13: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("open_calendar_activity");
                // Calendar is started for a result with request code 114, separate from the 108
                // used for settings.
                activity.startActivityForResult(new Intent(activity, CalendarActivity.class), 114);
                break;
            }
            case 14: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("show_all_note_reminder");
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    // The reminders filter highlights tab 3.
                    activity.updateTabTint(3);
                }
                // Code 2 is posted for the reminder filter, with the same 100 ms delay as the
                // other filters.
                new Handler().postDelayed(new MainActionRunnable(activity, 2), 100);
                break;
            }
            case 15: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                App.logEvent("open_backup_note_activity");
                if (((EditorFragmentBinding) activity.binding).drawerLayout.isOpen()) {
                    ((EditorFragmentBinding) activity.binding).drawerLayout.close();
                    activity.updateTabTint(1);
                    break;
                }
                break;
            }
            case 16: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                // Builds a plain-text share intent with a subject and a store link and wraps it in
                // a chooser. share_app is logged before the chooser starts, so the event is
                // recorded even if startActivity then throws. Any exception is swallowed, and a
                // failed share shows nothing.
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent2.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.velvania.note2\n\n");
                    App.logEvent("share_app");
                    activity.startActivity(Intent.createChooser(intent2, "choose one"));
                } catch (Exception unused2) {
                }
                break;
            }
            // Same market-then-http flow as case 2, but it logs vote_app. It runs for every action
            // code above 16 or below 0.
            default: {
                int i = MainActivity.DEFAULT_INDEX;
                activity.getClass();
                Uri parse2 = Uri.parse("market://details?id=com.velvania.note2");
                Intent intent3 = new Intent("android.intent.action.VIEW", parse2);
                intent3.addFlags(1208483840);
                try {
                    activity.startActivity(intent3);
                } catch (ActivityNotFoundException unused3) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.velvania.note2")));
                } finally {
                    App.logEvent("vote_app");
                }
                break;
            }
        }
    }
}
