/*
 * Handles clicks on the settings screen, with the int action choosing one target. The targets are
 * back, the share chooser, privacy, cloud or premium, lock setup, widgets, categories, background
 * theme, a date-format sheet or a first-day sheet. Any action above 9 opens the store listing.
 * Screens started for result deliver their results to the SettingActivity under the request codes
 * used here. Both radio sheets check the option matching the saved preference before showing, and
 * both receive a PaidEventListener payload with code 22.
 */
package app.listener2;

import app.ui.binding.RadioSettingsBinding;
import app.ui.binding.FragmentRadioGroupBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.AppLockActivity;
import com.velvania.appnote.presentation.activity.BackgroundSettingActivity;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.presentation.activity.LockActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.PrivacyActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;
import com.velvania.appnote.presentation.activity.WidgetActivity;

import ads.AdManager;
import ads.PaidEventListener;

import app.dialog.LayoutSheet;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingClickHandler implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickHandler(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        var activity = this.activity;
        switch (action) {
            case 0 -> activity.onBackPressed();
            case 1 -> {
                try {
                    // The empty catch swallows any failure, so if sharing cannot start the click
                    // does nothing visible.
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.velvania.note2\n\n";
                    sendIntent.putExtra("android.intent.extra.TEXT", sAux);
                    App.logEvent("share_app");
                    activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
            }
            case 2 -> {
                App.logEvent("open_privacy_activity");
                Intent iPolicy = new Intent(activity, PrivacyActivity.class);
                activity.startActivity(iPolicy);
            }
            case 3 -> {
                // When the AdManager's adsDisabled flag is set, the cloud screen opens. Otherwise
                // the premium screen launches instead.
                if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
                    App.logEvent("open_cloud");
                    activity.startActivity(new Intent(activity, CloudActivity.class));
                } else PremiumActivity.launch(activity);
            }
            case 4 -> {
                App.logEvent("setting_lock");
                // With HAVE_PASS set, AppLockActivity opens with action ACTION_SETTING_PASS under
                // code 110. Otherwise LockActivity opens under code 108, the same code the widget
                // screen below uses.
                if (activity.preferences.getBoolean("HAVE_PASS", false)) {
                    App.logEvent("open_applock_activity");
                    Intent intent = new Intent(activity, AppLockActivity.class);
                    intent.setAction("ACTION_SETTING_PASS");
                    // The cast selects the putExtra(String, Serializable) overload, so a null
                    // "NOTE" extra is stored explicitly.
                    intent.putExtra("NOTE", (Serializable) null);
                    activity.startActivityForResult(intent, 110);
                } else {
                    App.logEvent("open_lock_activity");
                    activity.startActivityForResult(new Intent(activity, LockActivity.class), 108);
                }
            }
            case 5 -> {
                App.logEvent("open_setting_activity");
                activity.startActivityForResult(new Intent(activity, WidgetActivity.class), 108);
            }
            case 6 -> CategoryActivity.launch(activity);
            case 7 -> {
                Intent intent2 = new Intent(activity, BackgroundSettingActivity.class);
                App.logEvent("open_change_theme_app");
                activity.startActivityForResult(intent2, 101);
            }
            case 8 -> {
                App.logEvent("set_date_format");
                LayoutSheet sheet = new LayoutSheet(activity, 4);
                // With no saved value the default dd/MM/yyyy checks option1. A saved string not
                // listed below leaves every option unchecked.
                String format = activity.preferences.getString("DATE_FORMAT", "dd/MM/yyyy");
                switch (format) {
                    case "MM-dd-yyyy" -> ((RadioSettingsBinding) sheet.binding).option4.setChecked(true);
                    case "dd/MM/yyyy" -> ((RadioSettingsBinding) sheet.binding).option1.setChecked(true);
                    case "yyyy-MM-dd" -> ((RadioSettingsBinding) sheet.binding).option2.setChecked(true);
                    case "yyyy.MM.dd" -> ((RadioSettingsBinding) sheet.binding).option7.setChecked(true);
                    case "yyyy.dd.MM" -> ((RadioSettingsBinding) sheet.binding).option8.setChecked(true);
                    case "yyyy/MM/dd" -> ((RadioSettingsBinding) sheet.binding).option9.setChecked(true);
                    case "dd-MM-yyyy" -> ((RadioSettingsBinding) sheet.binding).option3.setChecked(true);
                    case "dd.MM.yyyy" -> ((RadioSettingsBinding) sheet.binding).option6.setChecked(true);
                    case "MM/dd/yyyy" -> ((RadioSettingsBinding) sheet.binding).option5.setChecked(true);
                }
                sheet.params.gravity = Gravity.CENTER;
                sheet.show();
                sheet.payload = new PaidEventListener(activity, 22);
            }
            case 9 -> {
                App.logEvent("set_first_day");
                LayoutSheet sheet = new LayoutSheet(activity, 5, false);
                sheet.setContentView(R.layout.layout_dialog_first_day);
                // FIRST_DAY defaults to 1. Only the values 1, 2 and 7 check an option, and any
                // other value leaves the group unchecked.
                switch (activity.preferences.getInt("FIRST_DAY", 1)) {
                    case 1 -> ((FragmentRadioGroupBinding) sheet.binding).firstOption.setChecked(true);
                    case 2 -> ((FragmentRadioGroupBinding) sheet.binding).secondOption.setChecked(true);
                    case 7 -> ((FragmentRadioGroupBinding) sheet.binding).thirdOption.setChecked(true);
                }
                sheet.params.gravity = Gravity.CENTER;
                sheet.show();
                sheet.payload = new PaidEventListener(activity, 22);
            }
            default -> {
                Uri uri = Uri.parse("market://details?id=com.velvania.note2");
                Intent myAppLinkToMarket = new Intent("android.intent.action.VIEW", uri);
                // NO_HISTORY keeps the opened activity out of the history stack, and NEW_DOCUMENT
                // with MULTIPLE_TASK opens it in a new task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    activity.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.velvania.note2")));
                } finally {
                    App.logEvent("vote_app");
                }
            }
        }
    }
}
