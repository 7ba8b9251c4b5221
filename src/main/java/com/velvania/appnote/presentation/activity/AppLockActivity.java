/*
 * Lock screen that shows password, PIN or pattern entry, chosen from the intent action and saved
 * SP_SETTING flags, and wires the PIN view, pattern view, biometric helper and click handlers to
 * this activity. setLockMode switches panels and title and may be called again later by the
 * listeners, which hold this activity.
 */
package com.velvania.appnote.presentation.activity;

import ads.PaidEventListener;

import app.ui.binding.PatternLockBinding;

import app.listener2.AppLockCallback;
import app.listener2.AppLockClickHandler;
import app.listener2.AppLockObserver;
import app.listener2.EditorActionHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.lock_view.pinLockView.PinLockView;
import com.velvania.appnote.App;
import com.velvania.appnote.R;

import androidx.databinding.DataBindingUtil;

import biometric.BiometricHelper;

import androidx.appcompat.app.AppCompatActivity;

public class AppLockActivity extends AppCompatActivity {

    /**
     * Never null after onCreate: a missing intent action becomes the empty string.
     */
    public String action;
    public boolean shouldRestore = true;
    public PatternLockBinding binding;

    public SharedPreferences prefs;

    public BiometricHelper patternManager;
    /**
     * Cancels with RESULT_CANCELED; for a note unlock it echoes NOTE_UID back so the caller knows
     * which note stayed locked.
     */
    @Override
    public final void onBackPressed() {
        Intent returnIntent = new Intent();
        if (action.equalsIgnoreCase("ACTION_UNLOCK_NOTE_WITH_PASS")) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("NOTE_UID"))) {
                returnIntent.putExtra("NOTE_UID", getIntent().getStringExtra("NOTE_UID"));
            }
        }
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
        }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("applock_activity");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = (PatternLockBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_lock);
        prefs = getBaseContext().getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        action = getIntent().getAction() == null ? "" : getIntent().getAction();
        // Editing the password forces mode 1; otherwise a saved pattern wins over a saved PIN, and
        // with neither flag mode 1 is used.
        if (action.equals("ACTION_EDIT_PASS")) {
            setLockMode(1);
        } else if (prefs.getBoolean("HAVE_PATTERN", false)) {
            setLockMode(3);
        } else if (prefs.getBoolean("HAVE_PIN", false)) {
            setLockMode(2);
        } else {
            setLockMode(1);
        }
        binding.pinLock.setSwapDeleteConfirm(true);
        binding.pinLock.setShowConfirmButton(false);
        binding.pinLock.setShowDeleteButton(true);
        // attach the indicator dots to the PIN view
        PinLockView pinLock = binding.pinLock;
        // The dots must be attached before their length is set and refreshed, or the view would
        // have nothing to draw into.
        pinLock.indicatorDots = binding.indicatorDots;
        pinLock.indicatorDots.setPinLength(pinLock.pinLength);
        pinLock.indicatorDots.refresh();
        // PIN entry and pattern drawing each report to a listener built on this activity.
        binding.pinLock.setPinLockListener(new AppLockCallback(this));
        binding.patternLock.listeners.add(new AppLockObserver(this));

        patternManager = new BiometricHelper(this);
        // Its events go to a listener tied to this activity, set before start so no early event is
        // missed.
        patternManager.listener = new PaidEventListener(this,15);
        patternManager.start();


        binding.logoImage.setOnClickListener(new AppLockClickHandler(this, 0));
        binding.cardView.setOnClickListener(new AppLockClickHandler(this, 1));
        binding.secondaryCard.setOnClickListener(new AppLockClickHandler(this, 2));
        binding.passwordInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        binding.titleText.setOnClickListener(new AppLockClickHandler(this, 3));
        binding.keypadLayout.setOnClickListener(new AppLockClickHandler(this, 4));
    }

    /**
     * Mode 1 shows pinPanel plus one card, 2 shows footerLayout, 3 shows patternPanel; e.g.
     * ACTION_EDIT_PASS with mode 1 shows cardView and hides secondaryCard, titled Password type.
     */
    public final void setLockMode(int index) {
        binding.cardView.setVisibility(action.equals("ACTION_EDIT_PASS") && index == 1 ? View.VISIBLE : View.GONE);
        binding.secondaryCard.setVisibility(!action.equals("ACTION_EDIT_PASS") && index == 1 ? View.VISIBLE : View.GONE);
        binding.pinPanel.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.footerLayout.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        binding.patternPanel.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        binding.titleText.setText(index == 1 ? "Password type" : index == 2 ? "PIN type" : "Pattern type");
        // The keypad is hidden on every switch whatever the mode.
        binding.keypadLayout.setVisibility(View.GONE);
    }
}
