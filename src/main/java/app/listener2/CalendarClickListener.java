/*
 * Handles clicks on the calendar screen, with kind fixed at construction: 0 goes back, 1 opens a
 * month/year picker seeded from the activity's selectedDate, 2 moves selectedDate one month back,
 * and any other kind moves it one month forward. The two month steps change the activity's shared
 * selectedDate and call refreshSelectedMonth. They then slide both the caption and the list in the
 * direction of travel, using one animation chosen inside the switch.
 */
package app.listener2;

import android.os.Bundle;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.CalendarActivity;

import ads.PaidEventListener;
import app.onboarding.MonthYearPickerDialog;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    /**
     * Selects the action in onClick; any value other than 0, 1 and 2 acts as next month.
     */
    public final int kind;

    public CalendarClickListener(CalendarActivity calendarActivity, int kind) {
        this.kind = kind;
        this.activity = calendarActivity;
    }

    @Override
    public final void onClick(View view) {
        Techniques techniques;
        CalendarActivity calendarActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = CalendarActivity.INITIAL_VALUE;
                calendarActivity.onBackPressed();
                return;
            }
            case 1: {
                int defaultValue = CalendarActivity.INITIAL_VALUE;
                calendarActivity.getClass();
                Bundle bundle = new Bundle();
                MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog();
                monthYearPickerDialog.setArguments(bundle);
                // Calendar field 2 is MONTH, which is zero-based, and field 1 is YEAR.
                int month = calendarActivity.selectedDate.get(2);
                int year = calendarActivity.selectedDate.get(1);
                // The picker starts at today and adopts the selected month and year only when that
                // year is within 50 years of the current one. For example, if selectedDate is 60
                // years back, the picker opens on the current month instead.
                monthYearPickerDialog.calendar = Calendar.getInstance();
                if (Math.abs(year - Calendar.getInstance().get(1)) <= 50) {
                    monthYearPickerDialog.calendar.set(2, month);
                    monthYearPickerDialog.calendar.set(1, year);
                }
                // This listener, built around the activity, is the one the picker hands its result
                // to.
                monthYearPickerDialog.listener = new PaidEventListener(calendarActivity, 16);
                monthYearPickerDialog.show(calendarActivity.getSupportFragmentManager(), monthYearPickerDialog.getTag());
                return;
            }
            case 2: {
                int defaultValue = CalendarActivity.INITIAL_VALUE;
                calendarActivity.getClass();
                App.logEvent("back_month_in_calendar");
                // Calendar.add carries into the year, so stepping back from January lands on
                // December of the previous year.
                calendarActivity.selectedDate.add(2, -1);
                calendarActivity.refreshSelectedMonth();
                YoYo.with(Techniques.SlideInLeft).duration(500L).playOn(calendarActivity.binding.caption);
                // The month cases only record the animation here and then break, so the shared
                // call after the switch slides the list the same way as the caption; cases 0 and 1
                // return before reaching it.
                techniques = Techniques.SlideInLeft;
                break;
            }
            default: {
                int defaultValue = CalendarActivity.INITIAL_VALUE;
                calendarActivity.getClass();
                App.logEvent("next_month_in_calendar");
                calendarActivity.selectedDate.add(2, 1);
                calendarActivity.refreshSelectedMonth();
                YoYo.with(Techniques.SlideInRight).duration(500L).playOn(calendarActivity.binding.caption);
                techniques = Techniques.SlideInRight;
                break;
            }
        }
        YoYo.with(techniques).duration(500L).playOn(calendarActivity.binding.recyclerList);
    }
}
