/*
 * Bottom sheet with two wheel pickers, month and year, drawn over a transparent, undimmed window.
 * The public calendar field must be set before the view is created, because its month picks the
 * first wheel's start position. The year wheel holds strings for the 101 years around the current
 * one. Clicks on the image and the card are handled by listeners built with this dialog.
 */
package app.onboarding;

import app.filter.ItemPredicate;
import app.ui.listener.DispatchClickListener;
import app.ui.binding.WheelPickerCardBaseBinding;
import app.listener2.MultiClickListener;
import ads.PaidEventListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.databinding.DataBindingUtil;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class MonthYearPickerDialog extends BottomSheetDialogFragment {
    public Calendar calendar;
    public PaidEventListener listener;
    public WheelPickerCardBaseBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads its wheels, image and card
        // from it.
        this.binding = (WheelPickerCardBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558490, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requireDialog().getWindow().setDimAmount(0.0f);
        requireDialog().getWindow().getDecorView().setSystemUiVisibility(8448);

        String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        this.binding.firstWheel.setData(Arrays.asList(months).subList(0, 12));
        // Calendar.MONTH is zero-based, matching the list order: a March date gives 2, which
        // selects "Mar".
        this.binding.firstWheel.setSelectedItemPosition(this.calendar.get(Calendar.MONTH));

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList years = new ArrayList();
        // With current year Y, index 0 is Y-50, index 50 is Y and index 100 is Y+50, all
        // inclusive.
        for (int i = currentYear - 50; i <= currentYear + 50; i++) {
            years.add(String.valueOf(i));
        }

        this.binding.secondWheel.setData(years);

        // The first year string that ItemPredicate accepts for this dialog is looked up, and its
        // position in the list is taken.
        Object yearObj = years.stream().filter(new ItemPredicate(this, 3)).findAny().orElse(null);
        int yearIndex = years.indexOf(yearObj);

        // When no year matches, the wheel keeps its default selection.
        if (yearIndex != -1) {
            int selection = yearIndex >= 0 ? yearIndex : 50;
            this.binding.secondWheel.setSelectedItemPosition(selection);
        }

        this.binding.imageView.setOnClickListener(new MultiClickListener(this, 5));
        // The card's listener gets the same years list the second wheel shows, so wheel positions
        // line up with its entries.
        this.binding.cardView.setOnClickListener(new DispatchClickListener(this, 13, years));
    }
}
