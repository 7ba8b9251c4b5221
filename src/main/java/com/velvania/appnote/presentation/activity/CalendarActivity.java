/*
 * Shows a month grid of day cells for the month of selectedDate, flagging today and the days for
 * which NoteDayFilter keeps at least one entry of notes, and then runs a note query for the
 * selected day. onCreate opens the SP_SETTING preferences and calls onBind, which creates the
 * repository, adapter and selectedDate and starts loadNotes. onAction then wires the header clicks
 * and the adapter payload. Repository work runs as RxJava Singles subscribed on the io scheduler,
 * each handed, together with the main-thread scheduler, to a handler object built with this
 * activity. refreshSelectedMonth rebuilds the grid through buildMonthDays, and onActivityResult
 * reloads notes when other screens return.
 */
package com.velvania.appnote.presentation.activity;

import app.data.NoteRepository;

import app.tasks.TaskCallable;

import app.notes.FilteredNotesCallable;

import app.ui.binding.ContentBinding;

import app.listener2.CalendarClickListener;

import app.note.model.DayModel;

import app.core.DelegatingHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import observers.SubscribeConsumer;

import ads.AdManager;
import ads.PaidEventListener;

import androidx.databinding.DataBindingUtil;

import operators.MapOperator;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;

import filters.NoteDayFilter;

import app.dispatch2.MultiTypeHolder;

import app.ui2.CategoryDataHolder;

import app.wiring.SlideAnimationBuilder;

public class CalendarActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public Calendar selectedDate;
    public List notes;
    public NoteRepository noteRepository;
    public SimpleDateFormat monthFormat;

    public ContentBinding binding;
    public CategoryDataHolder calendarAdapter;
    public SharedPreferences prefs;
    public Disposable disposable;

    /**
     * True when both calendars share year, month and day; otherwise true only when their MONTH
     * fields differ and cal1 is a 1st. That second test ignores the year, so the 1st of March in
     * any year against a day in May gives true, while the 1st of May in another year against a May
     * date gives false.
     */
    public static boolean isSameDayOrFirstOfMonth(Calendar cal1, Calendar cal2) {
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }

        return (cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH)) && cal1.get(Calendar.DAY_OF_MONTH) == 1;
    }

    /**
     * Compares only YEAR, MONTH and DAY_OF_MONTH, so two instants at different hours of one date
     * count as the same day.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }

        return false;
    }

    /**
     * Logs the event, then builds a Single from a FilteredNotesCallable over the repository and
     * this date's Date, subscribed on the io scheduler. The result path is a DelegatingHandler
     * built with this activity, wrapped with the main-thread scheduler in a SubscribeConsumer.
     */
    public final void loadNotesInDay(Calendar date) {
        App.logEvent("get_list_note_inday");
        FilteredNotesCallable callable = new FilteredNotesCallable(noteRepository, date.getTime());
        Single single = new MapOperator(callable, 2).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        DelegatingHandler observer = new DelegatingHandler(this, 24);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.subscribe(new SubscribeConsumer(observer, scheduler));
        } catch (NullPointerException e) {
            // A NullPointerException raised while subscribing is rethrown unchanged.
            throw e;
        } catch (Throwable e) {
            // Failures while subscribing surface as a NullPointerException
            Exceptions.throwIfFatal(e);
            // throwIfFatal has already rethrown fatal errors; any other throwable is kept as the
            // cause, so its stack trace stays reachable.
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }


    /**
     * Builds the cells for a month given as 1-12. It first adds leading blank DayModels so that
     * the 1st lines up under the first weekday stored in prefs as FIRST_DAY (default 1), then adds
     * one cell per day. notes must already hold a list, because it is streamed with no null check.
     */
    public final ArrayList<DayModel> buildMonthDays(int month, int year) {
        int firstDayOfWeek = 1;

        Calendar calendar = Calendar.getInstance();
        // from the 1st: today's day (29-31) would roll a shorter month over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH is zero-based, so month 3 (March) is stored as 2.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);
        // getActualMaximum honours the year, e.g. 29 for February in a leap year and 28 otherwise.
        int totalDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int startDayWeek = prefs.getInt("FIRST_DAY", firstDayOfWeek);

        ArrayList<DayModel> listDays = new ArrayList<>();

        for (int i = 1; i <= totalDays; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            // firstDayOfWeek is 1 here, so padding is added only once, before the cell for the
            // 1st.
            if (i == firstDayOfWeek) {
                int dow = calendar.get(Calendar.DAY_OF_WEEK);
                int tmp = 0;

                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. A Sunday start gives dow-1 blanks
                // (a Wednesday 1st gives 4-1 = 3). A Monday start gives dow-2 (Wednesday gives 2),
                // or 6 when the 1st is a Sunday. A Saturday start gives dow (Friday gives 6,
                // Sunday gives 1) unless the 1st is itself a Saturday. Any other stored value, or
                // a Saturday 1st with a Saturday start, gives no blanks.
                if ((startDayWeek == 1) || (startDayWeek == 2 && dow != Calendar.SUNDAY)) {
                    tmp = dow - startDayWeek;
                } else if ((startDayWeek == 2) && (dow == Calendar.SUNDAY)) {
                    tmp = 6;
                } else if ((startDayWeek == 7) && (startDayWeek != dow)) {
                    tmp = dow;
                } else {
                    tmp = 0;
                }

                int index = 0;
                while (index < tmp) {
                    // Blank cells carry a null date and all three flags false.
                    listDays.add(new DayModel(null, false, false, false));
                    index++;
                }
            }

            // The filter runs over the whole notes list once per day, so the cost grows with days
            // times notes.
            List listNotes = (List) notes.stream().filter(new NoteDayFilter(this, calendar)).collect(Collectors.toList());

            // The branches differ only in the last flag (the day has notes), and each ternary only
            // in the second flag (the day is today). The clone is needed because calendar is
            // changed again on the next pass, and without it every cell would share one instance.
            if (listNotes.size() > 0) {
                listDays.add(isSameDay(calendar, Calendar.getInstance()) ? new DayModel((Calendar) calendar.clone(), true, isSameDayOrFirstOfMonth(calendar, Calendar.getInstance()), true) : new DayModel((Calendar) calendar.clone(), false, isSameDayOrFirstOfMonth(calendar, Calendar.getInstance()), true));
            } else {
                listDays.add(isSameDay(calendar, Calendar.getInstance()) ? new DayModel((Calendar) calendar.clone(), true, isSameDayOrFirstOfMonth(calendar, Calendar.getInstance()), false) : new DayModel((Calendar) calendar.clone(), false, isSameDayOrFirstOfMonth(calendar, Calendar.getInstance()), false));
            }

        }

        return listDays;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request codes 103 and 104 with RESULT_OK, or 112 with RESULT_CANCELED, reload the full
        // note list through loadNotes.
        if (resultCode == Activity.RESULT_OK) {
            List<Integer> requestNoteCodes = Arrays.asList(103, 104);

            if (requestNoteCodes.contains(requestCode)) {
                loadNotes();
            } else if (requestCode == 111) {
                // For request 111, the returned NOTE_UID feeds a TaskCallable with argument 1 on
                // the repository, and its result goes to a SlideAnimationBuilder built with this
                // activity. A missing or empty uid skips the query.
                String uid = intent.getStringExtra("NOTE_UID");
                if (uid != null && !uid.equals("")) {
                    TaskCallable callable = new TaskCallable(noteRepository, 1, uid);
                    Single single = new MapOperator(callable, 2).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    SlideAnimationBuilder observer = new SlideAnimationBuilder(this, 20);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        single.subscribe(new SubscribeConsumer(observer, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Failures while subscribing surface as a NullPointerException
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 112) {
                loadNotes();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        App.logEvent("back_calendar_activity");
        // Sets RESULT_OK before finishing, so the caller's onActivityResult sees a successful
        // return.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("calendar_activity");
        // The binding has to exist before onBind and onAction, which reach views through it.
        binding = (ContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // buildMonthDays reads FIRST_DAY from prefs, so prefs is assigned before onBind runs.
        prefs = getBaseContext().getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);

        onBind();
        // onAction sets calendarAdapter.payload, so it must follow onBind, which creates the
        // adapter.
        onAction();
    }

    @Override
    public final void onDestroy() {
        // Only a subscription actually held in disposable is released; a null field is skipped.
        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Checked on every resume, so a change to the ads-disabled flag is picked up when the user
        // returns. The container is hidden instead of being left empty.
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            binding.cstContent.setVisibility(View.GONE);
        } else {
            binding.cstContent.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(binding.cstContent);
        }
    }

    public final void refreshSelectedMonth() {
        // Within the current month and year the selected day moves to today's date; in any other
        // month it resets to the 1st.
        if (selectedDate.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) && selectedDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            selectedDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            selectedDate.set(Calendar.DAY_OF_MONTH, 1);
        }

        // Tháng hiện tại
        binding.caption.setText(monthFormat.format(selectedDate.getTime()));

        // Adding 1 undoes Calendar's zero-based month to give the 1-12 value that buildMonthDays
        // expects, e.g. MONTH 2 becomes 3.
        int selectedMonth = selectedDate.get(Calendar.MONTH) + 1;
        int selectedYear = selectedDate.get(Calendar.YEAR);

        // xử lý ngày trong tháng
        calendarAdapter.items = buildMonthDays(selectedMonth, selectedYear);
        calendarAdapter.context = this;
        // The grid is redrawn before the selected day's note query starts.
        calendarAdapter.notifyDataSetChanged();

        loadNotesInDay(selectedDate);
    }

    public final void loadNotes() {
        // Unlike loadNotesInDay, this callable gets no date, and its result goes to a
        // MultiTypeHolder built with this activity. onBind and onActivityResult both call it.
        FilteredNotesCallable callable = new FilteredNotesCallable(noteRepository);
        Single single = new MapOperator(callable, 2).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        MultiTypeHolder observer = new MultiTypeHolder((Object) this, 26);
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.subscribe(new SubscribeConsumer(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Failures while subscribing surface as a NullPointerException
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    private void onAction() {
        // One CalendarClickListener class serves all four header views; the second argument, 0 to
        // 3, tells the instances apart.
        binding.favorite.setOnClickListener(new CalendarClickListener(this, 0));
        binding.caption.setOnClickListener(new CalendarClickListener(this, 1));
        binding.arrowIcon.setOnClickListener(new CalendarClickListener(this, 2));
        binding.menu.setOnClickListener(new CalendarClickListener(this, 3));
        calendarAdapter.payload = new PaidEventListener(this, 16);
    }

    private void onBind() {
        noteRepository = new NoteRepository(this, false);
        // The pattern uses the default locale, so the month abbreviation follows the device
        // language.
        monthFormat = new SimpleDateFormat("MMM yyyy");
        calendarAdapter = new CategoryDataHolder(1);
        Calendar.getInstance();
        // selectedDate starts at the current instant; refreshSelectedMonth later moves it to today
        // or to the 1st.
        selectedDate = Calendar.getInstance();
        this.loadNotes();
    }

}
