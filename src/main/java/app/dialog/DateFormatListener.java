/*
 * Applies the date format chosen on the type-4 LayoutSheet. Kind 0, on the title view, only
 * dismisses. Any other kind finds which of nine radio options is checked and maps it to a
 * SimpleDateFormat pattern. It stores that pattern under DATE_FORMAT in the SettingActivity's
 * preferences and shows the current date in that pattern in the activity's subtitle. The pattern
 * order must match the order LayoutSheet's two-argument constructor uses to label option1 through
 * option9, or the saved format would differ from the label tapped.
 */
package app.dialog;

import ads.PaidEventListener;
import app.ui.binding.RadioSettingsBinding;
import com.velvania.appnote.presentation.activity.SettingActivity;

import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateFormatListener implements View.OnClickListener {
    public final int kind;
    public final LayoutSheet owner;

    public DateFormatListener(LayoutSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LayoutSheet sheet;
        switch (this.kind) {
            case 0:
                sheet = this.owner;
                sheet.dismiss();
                return;
            default:
                sheet = this.owner;
                // Payload must be a PaidEventListener whose target is a SettingActivity; with a
                // null payload nothing is saved and the sheet just closes.
                PaidEventListener listener = (PaidEventListener)sheet.payload;
                if (listener != null) {
                    // Fallback for when no option matches, for example when
                    // getCheckedRadioButtonId returns -1 because nothing is checked; it equals
                    // option1's pattern.
                    String dateFormat = "dd/MM/yyyy";
                    // The ids are compared one by one, so only the first matching option sets the
                    // pattern.
                    int checkedId = ((RadioSettingsBinding)sheet.binding).optionGroup.getCheckedRadioButtonId();
                    if (checkedId == ((RadioSettingsBinding)sheet.binding).option1.getId()) {
                        dateFormat = "dd/MM/yyyy";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option2.getId()) {
                        dateFormat = "yyyy-MM-dd";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option3.getId()) {
                        dateFormat = "dd-MM-yyyy";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option4.getId()) {
                        dateFormat = "MM-dd-yyyy";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option5.getId()) {
                        dateFormat = "MM/dd/yyyy";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option6.getId()) {
                        dateFormat = "dd.MM.yyyy";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option7.getId()) {
                        dateFormat = "yyyy.MM.dd";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option8.getId()) {
                        dateFormat = "yyyy.dd.MM";
                    } else if (checkedId == ((RadioSettingsBinding)sheet.binding).option9.getId()) {
                        dateFormat = "yyyy/MM/dd";
                    }
                    SettingActivity activity = (SettingActivity)listener.target;
                    // Example: with option2 checked, the pattern is yyyy-MM-dd; it is saved first,
                    // then used below to format the current time for subtitleView.
                    activity.preferences.edit().putString("DATE_FORMAT", dateFormat).apply();
                    // Uses the default locale, like the option labels built in LayoutSheet, so the
                    // subtitle preview matches the text of the chosen option.
                    DateFormat formatter = new SimpleDateFormat(dateFormat);
                    activity.binding.subtitleView.setText(formatter.format(Calendar.getInstance().getTime()));
                }
                sheet.dismiss();
        }
    }
}
