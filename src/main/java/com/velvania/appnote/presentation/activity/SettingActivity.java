/*
 * Settings screen that reads the SP_SETTING preferences to show today's date in the saved format,
 * the chosen first day of the week and the app version. Taps on eleven rows and icons go to a
 * SettingClickHandler, identified by the indexes 0 to 10. Back returns RESULT_OK to the caller, a
 * successful return from request 110 opens LockActivity, and each resume shows or hides the banner
 * frame according to AdManager.
 */
package com.velvania.appnote.presentation.activity;

import ads.AdManager;

import app.ui.binding.SettingsItemsBinding;

import app.listener2.SettingClickHandler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.R;

import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
    public SettingsItemsBinding binding;
    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        // RESULT_OK is set on every back press, whatever was or was not changed, so the caller
        // always sees success.
        setResult(RESULT_OK);
        finish();
    }

    /** The lock screen (110) let the user in: the lock settings open. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == RESULT_OK) {
            // LockActivity's result comes back with request code 108, which this override does not
            // check, so its return is ignored here.
            startActivityForResult(new Intent(this, LockActivity.class), 108);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("setting_activity");
        binding = (SettingsItemsBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The preference file name and the DATE_FORMAT and FIRST_DAY keys have to match wherever
        // those settings are written.
        preferences = getBaseContext().getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        String patternValue = preferences.getString("DATE_FORMAT", "dd/MM/yyyy");
        // The default pattern dd/MM/yyyy gives a two-digit day, a two-digit month and a four-digit
        // year separated by slashes. A stored pattern replaces it, and an invalid one makes this
        // constructor throw IllegalArgumentException.
        SimpleDateFormat sdfNow = new SimpleDateFormat(patternValue);
        binding.subtitleView.setText(sdfNow.format(Calendar.getInstance().getTime()));
        // FIRST_DAY holds a java.util.Calendar day number and defaults to 1, which is Sunday.
        updateFirstDayLabel(preferences.getInt("FIRST_DAY", 1));
        binding.valueView.setText("Version: " + getString(R.string.app_version_name));


        //Sự kiện
        binding.icon.setOnClickListener(new SettingClickHandler(this, 0));
        binding.rowSeven.setOnClickListener(new SettingClickHandler(this, 1));
        binding.rowFive.setOnClickListener(new SettingClickHandler(this, 2));
        binding.rowEight.setOnClickListener(new SettingClickHandler(this, 3));
        binding.rowFour.setOnClickListener(new SettingClickHandler(this, 4));
        binding.rowTen.setOnClickListener(new SettingClickHandler(this, 5));
        binding.rowOne.setOnClickListener(new SettingClickHandler(this, 6));
        binding.rowNine.setOnClickListener(new SettingClickHandler(this, 7));
        binding.rowTwo.setOnClickListener(new SettingClickHandler(this, 8));
        binding.rowThree.setOnClickListener(new SettingClickHandler(this, 9));
        binding.rowSix.setOnClickListener(new SettingClickHandler(this, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            binding.frame.setVisibility(View.GONE);
        } else {
            binding.frame.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(binding.frame);
        }
    }

    /**
     * In java.util.Calendar, 1 is SUNDAY, 2 is MONDAY and 7 is SATURDAY. Any other value leaves
     * titleView with whatever text it already had.
     */
    public final void updateFirstDayLabel(int firstDay) {
        switch (firstDay) {
            case 1:
                binding.titleView.setText(getString(R.string.sunday));
                break;
            case 2:
                binding.titleView.setText(getString(R.string.monday));
                break;
            case 7:
                binding.titleView.setText(getString(R.string.saturday));
                break;
        }
    }
}
