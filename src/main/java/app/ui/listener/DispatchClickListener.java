/*
 * Routes View clicks for many screens through one listener. The constructor stores a target, a
 * kind number and a payload, and onClick switches on kind, casts target and payload to the types
 * that branch expects, and runs its handler. Branches open activities, forward values to
 * callbacks, show a popup or a rewarded ad, drive a video or media player, move a calendar, or
 * append PIN digits. Any kind outside 0 to 14 falls to the default PIN keypad branch, and a target
 * or payload of the wrong type throws ClassCastException at the branch's cast.
 */
package app.ui.listener;

import app.selection.MediaSelection;

import util.Dimens;

import ads2.FallbackAd;

import app.listener2.ThemeSelectCallback;

import app.editor.bindings.ColorSwatchAdapter;
import app.editor.bindings.FontItemBinder;
import app.editor.bindings.FontSpinnerAdapter;
import app.editor.bindings.PickerItemClickListener;
import app.editor.bindings.SizeButtonAdapter;
import tabs.AdapterSelectionListener;

import ads.AdManager;
import ads.PaidEventListener;
import ads.PendingRecord;
import ads.ViewActionConsumer;

import app.note.model.DayModel;
import app.note.model.NoteBackground;
import app.note.model.NoteSummary;
import app.note.model.NoteTheme;

import app.notes.list.NoteListAdapter;

import app.picker.CallbackDispatcher;
import app.picker.MediaPickerFragment;

import app.onboarding.MonthYearPickerDialog;
import app.onboarding.RewardedCallback;
import app.onboarding.SelectionListener;
import app.onboarding.WidgetTutorialDialog;

import app.dialog.SheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.lock_view.pinLockView.IndicatorDots;
import com.example.lock_view.pinLockView.PinLockView;
import com.google.gson.Gson;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.BackgroundSettingActivity;
import com.velvania.appnote.presentation.activity.CalendarActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.activity.ReviewBgActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import android.widget.ListPopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.ui2.CategoryDataHolder;
import prompt.ChainedDialog;
import callback.ValueCallback;
import app.data.NoteRepository;
import app.ui.binding.ToolbarEditorBinding;
import app.wiring.SlideAnimationBuilder;
import app.media.Media;
import textsize.TextSizeOption;
import com.example.lock_view.pinLockView.NumberViewHolder;
import com.example.lock_view.pinLockView.PinKeypadAdapter;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must match the types of target and payload, because no
     * branch checks them before casting.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Always true; case 10 uses it as the value passed on when the image is not visible.
        boolean flag = true;
        Object payload = this.payload;
        Object target = this.target;
        // kind selects which of the bundled click handlers runs
        switch (kind) {
            case 0:
                {
                    Dialog dialog = (ChainedDialog) target;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    ChainTask chainTask = (ChainTask) payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                    // The dialog is dismissed before the task runs, so the task starts with the
                    // dialog already closed.
                    dialog.dismiss();
                    chainTask.run();
                    return;
                }
            case 1:
                {
                    // Calling getClass() on the record and on the context forces a
                    // NullPointerException here if either is null, before any JSON or Intent work
                    // starts.
                    PendingRecord record = (PendingRecord) ((CategoryDataHolder) target).payload;
                    record.getClass();
                    Context context = (BackgroundSettingActivity) record.owner;
                    context.getClass();
                    // The clicked background is serialized with the record's Gson and handed to
                    // ReviewBgActivity as a JSON string under the OBJ_OPTION_THEME extra.
                    String json = ((Gson) record.item).toJson((NoteBackground) payload);
                    App.logEvent("open_background_setting_activity");
                    Intent intent = new Intent(context, ReviewBgActivity.class);
                    intent.putExtra("OBJ_OPTION_THEME", json);
                    context.startActivity(intent);
                    return;
                }
            case 2:
                {
                    CallbackDispatcher dispatcher = (CallbackDispatcher) ((NoteListAdapter) target).owner;
                    // With no dispatcher on the adapter, the click does nothing.
                    if (dispatcher != null) {
                        WidgetTutorialDialog dialog = (WidgetTutorialDialog) dispatcher.payload;
                        dialog.getClass();
                        NoteTheme theme = (NoteTheme) payload;
                        // A premium theme is handed over only through a rewarded ad, while a free
                        // theme goes straight to the dialog's selection listener.
                        if (theme.isPremium()) {
                            // This flag is shared by the reward callback and the dismiss callback,
                            // so both read and write the same completion state.
                            AtomicBoolean completed = new AtomicBoolean(false);
                            AdManager adManager = AdManager.getInstance();
                            FragmentActivity host = dialog.requireActivity();
                            RewardedCallback callback = new RewardedCallback(dialog, completed, theme, 0);
                            CallbackDispatcher dismissCallback = new CallbackDispatcher(completed, 4);
                            FallbackAd rewardedAd = (FallbackAd) adManager.getAd(FallbackAd.class, "id_rewarded");
                            // If canRequest returns false, no ad is shown and no theme is selected
                            // on this click.
                            if (AdManager.canRequest(rewardedAd, callback)) {
                                rewardedAd.showAdWithFallback("id_rewarded", host, false, callback, dismissCallback);
                            }
                        } else {
                            SelectionListener listener = dialog.listener;
                            if (listener != null) {
                                listener.onSelectionChanged(theme);
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    CategoryDataHolder holder = (CategoryDataHolder) target;
                    holder.getClass();
                    DayModel day = (DayModel) payload;
                    // The click is handled only when the day has a calendar and the holder has a
                    // listener; otherwise the click does nothing.
                    if (day.dayCalendar != null && (PaidEventListener) holder.payload != null) {
                        // A ViewActionConsumer runs over every item before this day is marked
                        // selected, and notifyDataSetChanged then redraws the whole list.
                        holder.items.forEach(new ViewActionConsumer(4));
                        day.isSelected = true;
                        PaidEventListener listener = (PaidEventListener) holder.payload;
                        listener.getClass();
                        int defaultValue = CalendarActivity.INITIAL_VALUE;
                        CalendarActivity calendarActivity = (CalendarActivity) listener.target;
                        calendarActivity.getClass();
                        // Notes for the clicked day are loaded before the list is redrawn.
                        calendarActivity.loadNotesInDay(day.dayCalendar);
                        holder.notifyDataSetChanged();
                    }
                    return;
                }
            case 4:
                {
                    SlideAnimationBuilder builder = (SlideAnimationBuilder) ((NoteListAdapter) target).owner;
                    if (builder != null) {
                        App.logEvent("open_note");
                        // The note's contentId is passed to NoteActivity under ARGS_UUID, and the
                        // new activity is started from MainActivity.
                        String uuid = ((NoteSummary) payload).note.contentId;
                        int interstitialCount = NoteActivity.interstitialCount;
                        Context context;
                        Intent intent = new Intent(context = (MainActivity) builder.activity, NoteActivity.class);
                        intent.putExtra("ARGS_UUID", uuid);
                        context.startActivity(intent);
                    }
                    return;
                }
            case 5:
                {
                    ValueCallback callback = (ValueCallback) ((NoteListAdapter) target).owner;
                    if (callback != null) {
                        // The String payload is passed on unchanged, and a null callback drops the
                        // click.
                        callback.accept((String) payload);
                    }
                    return;
                }
            case 6:
                {
                    EditorBottomSheetTabTextAdjust adjust = (EditorBottomSheetTabTextAdjust) target;
                    adjust.getClass();
                    AdapterSelectionListener listener = new AdapterSelectionListener(adjust, 3);
                    // The popup is 150 dp wide and shifted up 8 dp from the clicked view. It gets
                    // a white background, because -1 as an ARGB int is 0xFFFFFFFF.
                    int popupWidth = Dimens.dpToPx(150.0F);
                    FontItemBinder binder = new FontItemBinder();
                    // The payload must be an ArrayList of the items the font adapter shows, since
                    // it is cast to ArrayList here.
                    FontSpinnerAdapter adapter = new FontSpinnerAdapter(adjust.getContext(), (ArrayList) (List) payload, binder);
                    ListPopupWindow popup = new ListPopupWindow(adjust.getContext());
                    popup.setAdapter(adapter);
                    popup.setAnchorView(view);
                    popup.setWidth(popupWidth);
                    popup.setVerticalOffset(-Dimens.dpToPx(8.0F));
                    popup.setBackgroundDrawable(new ColorDrawable(-1));
                    // Item clicks go through one object holding the listener, adapter and popup,
                    // so it can use the adapter and the popup when an item is picked.
                    popup.setOnItemClickListener(new PickerItemClickListener(listener, adapter, popup));
                    popup.show();
                    return;
                }
            case 7:
                {
                    ValueCallback listener = ((ColorSwatchAdapter) target).listener;
                    if (listener != null) {
                        // The payload is an Integer, which the swatch adapter's callback receives
                        // unchanged.
                        listener.accept((Integer) payload);
                    }
                    return;
                }
            case 8:
                {
                    SizeButtonAdapter adapter = (SizeButtonAdapter) target;
                    adapter.getClass();
                    TextSizeOption event = (TextSizeOption) payload;
                    float value = event.scale;
                    // A size equal to the default or to the current selection is ignored. For
                    // example, with default 1.0 and selected 1.2, clicking 1.0 or 1.2 changes
                    // nothing and fires no callback, while clicking 1.4 selects it and notifies
                    // the listener.
                    if (value != adapter.defaultValue && value != adapter.selectedValue) {
                        adapter.selectedValue = value;
                        adapter.setSelectedValue(value);
                        ValueCallback listener = adapter.listener;
                        if (listener != null) {
                            listener.accept(event);
                        }
                    }
                    return;
                }
            case 9:
                {
                    MediaPickerFragment fragment = (MediaPickerFragment) target;
                    // Selection is toggled first, so the contains check below sees the new state.
                    fragment.toggleSelection(fragment.selectedMedia);
                    if (fragment.selection.isSelectionMode()) {
                        MediaSelection selection = fragment.selection;
                        Media media = fragment.selectedMedia;
                        // The button shows one of two string resources, chosen by whether the
                        // media is now in the selection.
                        int textRes = ((ArrayList) selection.selectedItems).contains(media) ? 2131886384 : 2131886382;
                        ((Button) payload).setText(textRes);
                    }
                    return;
                }
            case 10:
                {
                    // getVisibility() of 0 is View.VISIBLE, so the callback gets the inverse of
                    // the image's visibility: false when shown, true when hidden or gone.
                    Boolean visible = ((ImageView) payload).getVisibility() == 0 ? false : flag;
                    ((ValueCallback) target).accept(visible);
                    return;
                }
            case 11:
                {
                    VideoView videoView = (VideoView) target;
                    boolean playing = videoView.isPlaying();
                    ImageView button = (ImageView) payload;
                    // The button's selected state tracks playback: pausing clears it and starting
                    // sets it.
                    if (playing) {
                        videoView.pause();
                        button.setSelected(false);
                    } else {
                        videoView.start();
                        button.setSelected(true);
                    }
                    return;
                }
            case 12:
                {
                    ImageView muteButton = (ImageView) target;
                    // The mute button's state is flipped first, and the new state decides the
                    // volume.
                    boolean selected = !muteButton.isSelected();
                    muteButton.setSelected(selected);
                    // A selected button gives full volume (1.0) on both channels, and an
                    // unselected one gives silence (0.0).
                    float volumeLeft = selected ? 1.0F : 0.0F;
                    float volumeRight = selected ? 1.0F : 0.0F;
                    ((MediaPlayer) payload).setVolume(volumeLeft, volumeRight);
                    return;
                }
            case 13:
                {
                    MonthYearPickerDialog picker = (MonthYearPickerDialog) target;
                    PaidEventListener listener = picker.listener;
                    if (listener != null) {
                        // Both wheels report positions. The first is used directly as the Calendar
                        // month index (0 for January), while the second indexes the payload list
                        // of year strings, which are parsed to int.
                        int month = picker.binding.firstWheel.getCurrentItemPosition();
                        int yearIndex = picker.binding.secondWheel.getCurrentItemPosition();
                        int year = Integer.parseInt((String) ((List) payload).get(yearIndex));
                        int defaultValue = CalendarActivity.INITIAL_VALUE;
                        CalendarActivity calendarActivity = (CalendarActivity) listener.target;
                        calendarActivity.getClass();
                        App.logEvent("change_month_in_calendar");
                        // The comparison instance starts from the current time, and only its month
                        // (field 2) and year (field 1) are replaced.
                        Calendar instance = Calendar.getInstance();
                        instance.set(2, month);
                        instance.set(1, year);
                        int direction;
                        // Direction 1 means the chosen month is not later than the selected date,
                        // which plays SlideInLeft; a later month gives 0, which plays
                        // SlideInRight. For example, going from month index 5 to 2 in the same
                        // year gives 1.
                        if (calendarActivity.selectedDate.getTimeInMillis() >= instance.getTimeInMillis()) {
                            direction = 1;
                        } else {
                            direction = 0;
                        }
                        // Field 5 is Calendar.DAY_OF_MONTH: the 1st first, so that a day past the
                        // end of a shorter month does not roll into the next.
                        calendarActivity.selectedDate.set(5, 1);
                        calendarActivity.selectedDate.set(2, month);
                        calendarActivity.selectedDate.set(1, year);
                        // The month is refreshed before the animations start, so the caption and
                        // list slide in with the new content.
                        calendarActivity.refreshSelectedMonth();
                        YoYo.with(direction != 0 ? Techniques.SlideInLeft : Techniques.SlideInRight).duration(500L)
                                .playOn(calendarActivity.binding.caption);
                        YoYo.with(direction != 0 ? Techniques.SlideInLeft : Techniques.SlideInRight).duration(500L)
                                .playOn(calendarActivity.binding.recyclerList);
                    }
                    // close the picker (the bottom sheet dismisses with its animation where it
                    // has one)
                    picker.dismiss();
                    return;
                }
            case 14:
                {
                    SheetDialog sheet = (SheetDialog) target;
                    ThemeSelectCallback callback = sheet.listener;
                    if (callback != null) {
                        int interstitialCount = NoteActivity.interstitialCount;
                        NoteActivity activity = callback.activity;
                        // The chosen title is shown in the toolbar sheet right away, and the
                        // note's category field is then written through the repository with the
                        // same string.
                        TextView titleView = ((ToolbarEditorBinding) activity.binding).bottomSheetContent.titleText;
                        String title = (String) payload;
                        titleView.setText(title);
                        activity.repository.getClass();
                        NoteRepository.updateField(callback.noteId, "category", title);
                        // The sheet is dismissed only when a callback is set; without one, the
                        // click leaves it open.
                        sheet.dismiss();
                    }
                    return;
                }
            default:
                {
                    PinKeypadAdapter keypad = (PinKeypadAdapter) target;
                    CallbackDispatcher dispatcher = keypad.listener;
                    if (dispatcher != null) {
                        // The key position is mapped through keyValues, so the digit appended is
                        // the value shown on that key, not the key's position.
                        int digit = keypad.keyValues[((NumberViewHolder) payload).getKeyPosition()];
                        PinLockView lockView = (PinLockView) dispatcher.payload;
                        // Digits are accepted only while the pin is shorter than pinLength. Once
                        // it is full, further taps do nothing, onPinChanged included.
                        if (lockView.pin.length() != lockView.pinLength) {
                            // For example, with pinLength 4 and pin "12", tapping a key whose
                            // value is 3 makes "123", and the dots are updated to 3.
                            String pin = lockView.pin = lockView.pin.concat(String.valueOf(digit));
                            IndicatorDots dots = lockView.indicatorDots;
                            if (dots != null) {
                                dots.updateDots(pin.length());
                            }
                            if (lockView.pinLockListener != null) {
                                lockView.pin.getClass();
                                // onComplete fires only on the tap that brings the pin to exactly
                                // pinLength characters.
                                if (lockView.pin.length() == lockView.pinLength) {
                                    // The listener checks the full pin (AppLockCallback: the new PIN
                                    // in password edit mode, else compared with the stored one; a
                                    // wrong pin shakes the footer and clears the entry).
                                    lockView.pinLockListener.onComplete(lockView.pin);
                                }
                            }
                            // Runs after every accepted digit, including the last one, after
                            // onComplete.
                            lockView.onPinChanged();
                        }
                    }
                    return;
                }
        }
    }
}
