/*
 * Shows security settings whose rows and switches follow the password, pattern, PIN and
 * fingerprint flags in the SP_SETTING preferences. onCreate binds the layout and opens prefs and a
 * repository. onBind then starts a BiometricHelper and draws the current state before onAction
 * attaches listeners. When a screen started with request 109 returns OK, the chosen secret type
 * and its value are stored, and refreshSecurityOptions redraws everything from prefs.
 */
package com.velvania.appnote.presentation.activity;

import app.data.NoteRepository;

import app.ui.binding.SettingsBinding;

import app.listener2.LockErrorCallback;
import app.listener2.LockClickListener;
import app.listener2.LockCheckedListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velvania.appnote.App;
import com.velvania.appnote.R;

import biometric.BiometricHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import ads.AdManager;

import androidx.databinding.DataBindingUtil;

public class LockActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public BiometricHelper biometricHelper;
    public SettingsBinding binding;
    public Disposable disposable;
    public NoteRepository noteRepository;
    public SharedPreferences prefs;

    public boolean patternEnabled = true;
    public boolean pinEnabled = true;
    public boolean fingerprintEnabled = false;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A null result intent ends handling before any code is checked.
        if (intent == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 109) {
                String passType = intent.getStringExtra("PASS_TYPE");
                String passValue = intent.getStringExtra("PASS_VALUE");
                // Without PASS_TYPE nothing is stored. An unrecognised type also stores nothing
                // but still triggers a redraw.
                if (passType == null) {
                    return;
                }
                switch (passType) {
                    case "PATTERN":
                        // Each flag and value goes through its own apply call. apply updates the
                        // in-memory preferences at once, so the refresh below already sees them
                        // while the disk writes finish in the background.
                        prefs.edit().putBoolean("HAVE_PATTERN", true).apply();
                        prefs.edit().putString("PATTERN", passValue).apply();
                        break;
                    case "PASSWORD":
                        prefs.edit().putBoolean("HAVE_PASS", true).apply();
                        prefs.edit().putString("PASSWORD", passValue).apply();
                        Toast.makeText(this, "Set Password Success", Toast.LENGTH_SHORT).show();
                        break;
                    case "PIN":
                        prefs.edit().putBoolean("HAVE_PIN", true).apply();
                        prefs.edit().putString("PIN", passValue).apply();
                        break;
                }
                refreshSecurityOptions();

            }
        }
    }

    @Override
    public final void onBackPressed() {
        App.logEvent("back_lock_activity");
        // Returns RESULT_OK so the caller's onActivityResult sees a normal close.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("lock_activity");
        binding = (SettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_lock);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        prefs = getBaseContext().getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE);
        noteRepository = new NoteRepository(this, false);
        onBind();
        onAction();
    }

    @Override
    public final void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so the banner area follows the current ads-disabled flag.
        if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
            binding.frameContainer.setVisibility(View.GONE);
        } else {
            binding.frameContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance().showBanner(binding.frameContainer);
        }
    }

    /**
     * Every control depends on HAVE_PASS. Without a password, secondRow, thirdRow and fourthRow
     * are disabled, all three switches are unchecked and disabled, and the three text views take
     * the second colour. With a password, those rows and switches are enabled, the third switch
     * mirrors HAVE_PIN and the second mirrors HAVE_PATTERN.
     */
    public final void refreshSecurityOptions() {
        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.fourthRow.setEnabled(true);

            binding.summaryView.setTextColor(Color.parseColor("#2F3A51"));
        } else {
            binding.fourthRow.setEnabled(false);

            binding.summaryView.setTextColor(Color.parseColor("#757575"));
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.thirdSwitch.setEnabled(true);

            if (prefs.getBoolean("HAVE_PIN", false)) {
                binding.thirdSwitch.setChecked(true);
            } else {
                binding.thirdSwitch.setChecked(false);
            }
        } else {
            binding.thirdSwitch.setEnabled(false);
            binding.thirdSwitch.setChecked(false);
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.thirdRow.setEnabled(true);
        } else {
            binding.thirdRow.setEnabled(false);
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.subtitleView.setTextColor(Color.parseColor("#2F3A51"));
        } else {
            binding.subtitleView.setTextColor(Color.parseColor("#757575"));
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.secondSwitch.setEnabled(true);
            if (prefs.getBoolean("HAVE_PATTERN", false)) {
                binding.secondSwitch.setChecked(true);
            } else {
                binding.secondSwitch.setChecked(false);
            }
        } else {
            binding.secondSwitch.setEnabled(false);
            binding.secondSwitch.setChecked(false);
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.secondRow.setEnabled(true);
        } else {
            binding.secondRow.setEnabled(false);
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.titleView.setTextColor(Color.parseColor("#2F3A51"));
        } else {
            binding.titleView.setTextColor(Color.parseColor("#757575"));
        }

        if (prefs.getBoolean("HAVE_PASS", false)) {
            binding.firstSwitch.setEnabled(true);
        } else {
            binding.firstSwitch.setEnabled(false);
        }

        // The fingerprint switch is checked only when a password exists, HAVE_FINGER is set, and
        // the helper reports both hardware and enrolled fingerprints. Short-circuiting skips the
        // helper calls when either flag is false. Once onAction has attached LockCheckedListener,
        // a state change made here also reaches that listener.
        if (prefs.getBoolean("HAVE_PASS", false) && prefs.getBoolean("HAVE_FINGER", false) && biometricHelper.isHardwareAvailable() && biometricHelper.hasEnrolledFingerprints()) {
            binding.firstSwitch.setChecked(true);
        } else {
            binding.firstSwitch.setChecked(false);
        }
    }

    private void onBind() {
        // The helper must be created before refreshSecurityOptions, which calls it when HAVE_PASS
        // and HAVE_FINGER are both set.
        biometricHelper = new BiometricHelper(this);
        biometricHelper.errorCallback = new LockErrorCallback(this);
        biometricHelper.start();
        // Running the first refresh before onAction means the initial setChecked calls happen
        // while no listeners are attached.
        refreshSecurityOptions();
    }

    private void onAction() {
        // Click handlers all share LockClickListener, told apart by codes 0 to 8. Only the
        // fingerprint switch uses a checked-change listener, so it reacts to setChecked as well as
        // to taps.
        binding.iconView.setOnClickListener(new LockClickListener(this, 0));
        binding.descriptionView.setOnClickListener(new LockClickListener(this, 1));

        binding.firstRow.setOnClickListener(new LockClickListener(this, 2));
        binding.fourthRow.setOnClickListener(new LockClickListener(this, 3));
        binding.thirdSwitch.setOnClickListener(new LockClickListener(this, 4));
        binding.thirdRow.setOnClickListener(new LockClickListener(this, 5));
        binding.secondSwitch.setOnClickListener(new LockClickListener(this, 6));
        binding.secondRow.setOnClickListener(new LockClickListener(this, 7));
        binding.firstSwitch.setOnCheckedChangeListener(new LockCheckedListener(this, 0));
        binding.rootLayout.setOnClickListener(new LockClickListener(this, 8));
    }
}
