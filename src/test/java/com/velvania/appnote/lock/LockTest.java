/*
 * Drives the app's lock screens in Robolectric and checks what each step writes to the shared
 * preferences: setting a password then a PIN or a pattern, unlocking with PIN, password, pattern
 * or fingerprint, backing out, and resetting the password. Every test starts from @Before, which
 * calls Flow.freshProcess and stores the purchase flag. Tests then either walk in from the main
 * screen or build a lock screen directly over preferences they have written. The settings field is
 * filled by that walk and reused later to reopen the lock row. Results are read from the finishing
 * state and the shadow result codes.
 */
package com.velvania.appnote.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lock_view.patternLockView.PatternLockView;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.presentation.activity.AppLockActivity;
import com.velvania.appnote.presentation.activity.LockActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;

import app.ui.binding.EditTextSheetBinding;
import app.ui.binding.RadioDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * Read back after the screens act, to see which lock keys they stored or removed.
     */
    private SharedPreferences prefs;
    /**
     * The settings screen of the last walk from main; setPinAndUnlock taps its lock row again
     * after the PIN is set.
     */
    private SettingActivity settings;

    @Before
    public void storedPurchase() {
        Flow.freshProcess();
        prefs = Prefs.getPreferences();
        // the purchase that the app reads at its start
        prefs.edit().putBoolean("premium", true).commit();
    }

    /** Main → settings → lock row. */
    private LockActivity openLock() {
        // Each screen is taken with Flow.next from the one whose row was just clicked, so these
        // steps only work in this order.
        MainActivity main = (MainActivity) AppStart.launch();
        Flow.click(main.binding.cardText);
        settings = Flow.next(main);
        Flow.click(settings.binding.rowFour);
        return Flow.next(settings);
    }

    /** "Set passcode": the lock screen opens for a new passcode. */
    private AppLockActivity editPass(LockActivity lock) {
        Flow.click(lock.binding.descriptionView);
        return Flow.next(lock);
    }

    private AppLockActivity unlockScreen() {
        // Built directly with the ACTION_SETTING_PASS action, so it unlocks against whatever lock
        // keys the test already stored, without going through settings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppLockActivity.class).setAction("ACTION_SETTING_PASS");
        AppLockActivity unlock = Robolectric.buildActivity(AppLockActivity.class, intent).setup().get();
        Flow.idle();
        return unlock;
    }

    /** A device with a fingerprint sensor and one enrolled finger. */
    private static ShadowFingerprintManager fingerprintDevice() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // The returned shadow lets a test decide each scan with authenticationSucceeds or
        // authenticationFails.
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        return finger;
    }

    private void storePassword() {
        // The minimal password state: HAVE_PASS true with "secret" as PASSWORD; without it the PIN
        // switch starts disabled, with it enabled.
        prefs.edit().putBoolean("HAVE_PASS", true).putString("PASSWORD", "secret").commit();
    }

    @Test
    public void setPinAndUnlock() {
        LockActivity lock = openLock();
        // No password stored yet, so the PIN switch is disabled.
        assertFalse(lock.binding.thirdSwitch.isEnabled());
        // a password first: the type chooser waits for it
        AppLockActivity edit = editPass(lock);
        Flow.click(edit.binding.titleText);
        assertEquals("Please set up a password for the first time", ShadowToast.getTextOfLatestToast());
        edit.binding.passwordInput.setText("secret");
        // The card confirms the typed password; a single entry is enough for the screen to finish.
        Flow.click(edit.binding.cardView);
        assertTrue(edit.isFinishing());
        // The stored values and the switch are checked only after edit's result is handed back to
        // lock.
        Flow.returnResult(edit, lock);
        assertEquals("secret", prefs.getString("PASSWORD", null));
        assertTrue(lock.binding.thirdSwitch.isEnabled());
        // then a PIN through the type chooser
        edit = editPass(lock);
        Flow.click(edit.binding.titleText);
        RadioDialogBinding chooser = Flow.sheet();
        // The second option is the PIN type, as the PIN pad footer shows once it is confirmed.
        chooser.optionTwo.setChecked(true);
        Flow.click(chooser.subtitleView);
        assertEquals(View.VISIBLE, edit.binding.footerLayout.getVisibility());
        // One four-digit entry sets the PIN; the screen finishes with no repeat entry.
        press(edit, "1234");
        assertTrue(edit.isFinishing());
        Flow.returnResult(edit, lock);
        assertEquals("1234", prefs.getString("PIN", null));
        assertTrue(lock.binding.thirdSwitch.isChecked());
        // unlocking: the settings' lock row now opens the lock screen on the PIN pad
        Flow.click(settings.binding.rowFour);
        AppLockActivity unlock = Flow.next(settings);
        // A wrong PIN keeps the screen open and empties the dots for the next try.
        press(unlock, "1111");
        assertFalse(unlock.isFinishing());
        assertEquals(0, filledDots(unlock));
        press(unlock, "1234");
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void pinPadLongPressOnDeleteClears() {
        storePassword();
        prefs.edit().putBoolean("HAVE_PIN", true).putString("PIN", "1234").commit();
        AppLockActivity unlock = unlockScreen();
        press(unlock, "12");
        assertEquals(2, filledDots(unlock));
        View delete = null;
        // The delete key is the pad child that is not a TextView; the loop keeps the last such
        // child.
        for (int i = 0; i < unlock.binding.pinLock.getChildCount(); i++) {
            if (!(unlock.binding.pinLock.getChildAt(i) instanceof TextView)) {
                delete = unlock.binding.pinLock.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, delete.getVisibility());
        // A long press clears both digits, so the next four digits are read as a fresh PIN rather
        // than appended to "12".
        delete.performLongClick();
        Flow.idle();
        assertEquals(0, filledDots(unlock));
        press(unlock, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void passwordUnlockRefusesWrongEntry() {
        storePassword();
        AppLockActivity unlock = unlockScreen();
        // With a password but no PIN, the screen shows the password card.
        assertEquals(View.VISIBLE, unlock.binding.secondaryCard.getVisibility());
        unlock.binding.passwordInput.setText("guess");
        Flow.click(unlock.binding.secondaryCard);
        // A wrong password leaves the screen open.
        assertFalse(unlock.isFinishing());
        unlock.binding.passwordInput.setText("secret");
        // the keyboard's Done acts as the button
        unlock.binding.passwordInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Flow.idle();
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void setPatternAndUnlock() {
        storePassword();
        MainActivity main = (MainActivity) AppStart.launch();
        Flow.click(main.binding.cardText);
        settings = Flow.next(main);
        // with a password set, the lock row asks for it before the lock settings open
        Flow.click(settings.binding.rowFour);
        // With HAVE_PASS set, the lock row opens this password gate instead of the lock settings.
        AppLockActivity gate = Flow.next(settings);
        gate.binding.passwordInput.setText("secret");
        Flow.click(gate.binding.secondaryCard);
        // The gate's result goes back to settings, which then starts LockActivity.
        Flow.returnResult(gate, settings);
        LockActivity lock = Flow.next(settings);
        AppLockActivity edit = editPass(lock);
        Flow.click(edit.binding.titleText);
        RadioDialogBinding chooser = Flow.sheet();
        // The third option is the pattern type, shown by the pattern panel.
        chooser.optionThree.setChecked(true);
        Flow.click(chooser.subtitleView);
        assertEquals(View.VISIBLE, edit.binding.patternPanel.getVisibility());
        draw(edit, 0, 1, 2, 4, 6);
        assertTrue(edit.isFinishing());
        Flow.returnResult(edit, lock);
        // The pattern is stored as the dot indexes in drawing order: 0, 1, 2, 4, 6 becomes
        // "01246".
        assertEquals("01246", prefs.getString("PATTERN", null));
        assertTrue(lock.binding.secondSwitch.isChecked());

        AppLockActivity unlock = unlockScreen();
        assertEquals(View.VISIBLE, unlock.binding.patternPanel.getVisibility());
        // A different pattern keeps the screen open and shows the error toast; the right one then
        // gives RESULT_OK.
        draw(unlock, 0, 3, 6);
        assertFalse(unlock.isFinishing());
        assertEquals("Incorrect pattern, please try again", ShadowToast.getTextOfLatestToast());
        draw(unlock, 0, 1, 2, 4, 6);
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void backCancels() {
        // No lock keys are stored here; the back icon alone finishes the screen with
        // RESULT_CANCELED.
        AppLockActivity unlock = Robolectric.buildActivity(AppLockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppLockActivity.class).setAction("ACTION_UNLOCK_NOTE_WITH_PASS")).setup().get();
        Flow.click(unlock.binding.logoImage);
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unlock).getResultCode());
    }

    @Test
    public void fingerprintSwitchScansOnce() {
        ShadowFingerprintManager finger = fingerprintDevice();
        storePassword();
        // Built directly over a stored password and a fingerprint device, with the fingerprint
        // switch off.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertFalse(lock.binding.firstSwitch.isChecked());
        // a finger that does not match: the switch goes back off, nothing saved
        Flow.click(lock.binding.secondRow);
        assertEquals(View.VISIBLE, lock.binding.rootLayout.getVisibility());
        finger.authenticationFails();
        Flow.idle();
        assertFalse(lock.binding.firstSwitch.isChecked());
        assertFalse(prefs.contains("HAVE_FINGER"));
        assertEquals("Fingerprint is not correct. Please try again.", ShadowToast.getTextOfLatestToast());
        // the enrolled finger
        Flow.click(lock.binding.secondRow);
        finger.authenticationSucceeds();
        Flow.idle();
        assertTrue(lock.binding.firstSwitch.isChecked());
        assertTrue(prefs.getBoolean("HAVE_FINGER", false));
        // A matching scan hides the rootLayout panel again.
        assertEquals(View.GONE, lock.binding.rootLayout.getVisibility());
    }

    @Test
    public void fingerprintUnlocks() {
        ShadowFingerprintManager finger = fingerprintDevice();
        storePassword();
        // With HAVE_FINGER stored, the chooser is expected to show its fourth option.
        prefs.edit().putBoolean("HAVE_FINGER", true).commit();
        AppLockActivity unlock = unlockScreen();
        Flow.click(unlock.binding.titleText);
        RadioDialogBinding chooser = Flow.sheet();
        assertEquals(View.VISIBLE, chooser.optionFour.getVisibility());
        chooser.optionFour.setChecked(true);
        Flow.click(chooser.subtitleView);
        // Choosing fingerprint shows the keypad layout; the scan that follows unlocks with
        // RESULT_OK.
        assertEquals(View.VISIBLE, unlock.binding.keypadLayout.getVisibility());
        finger.authenticationSucceeds();
        Flow.idle();
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void passcodeNeedsPremium() {
        // Built directly instead of through AppStart.launch, which the other walks use; tapping
        // Set passcode here starts PremiumActivity.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        Flow.click(lock.binding.descriptionView);
        assertEquals(PremiumActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinSwitchNeedsAStoredPinAndTurnsPinUnlockOff() {
        storePassword();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertTrue(lock.binding.thirdSwitch.isEnabled());
        // With no PIN stored the row refuses: the switch stays off and a toast explains.
        Flow.click(lock.binding.fourthRow);
        assertFalse(lock.binding.thirdSwitch.isChecked());
        assertEquals("Your are not have pin", ShadowToast.getTextOfLatestToast());

        prefs.edit().putBoolean("HAVE_PIN", true).putString("PIN", "1234").commit();
        // Rebuilt so the screen reads the stored PIN; the switch then starts checked.
        lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertTrue(lock.binding.thirdSwitch.isChecked());
        Flow.click(lock.binding.fourthRow);
        // The default true means this passes only if HAVE_PIN was written as false, not just
        // removed.
        assertFalse(prefs.getBoolean("HAVE_PIN", true));
        // the lock screen now asks for the password
        assertEquals(View.VISIBLE, unlockScreen().binding.secondaryCard.getVisibility());
    }

    @Test
    public void changePasswordAsksTheCurrentOneThenClearsAll() {
        storePassword();
        prefs.edit().putBoolean("HAVE_PIN", true).putString("PIN", "1234").commit();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        assertTrue(lock.binding.thirdSwitch.isChecked());
        // The first row opens a sheet that asks for the current password.
        Flow.click(lock.binding.firstRow);
        EditTextSheetBinding sheet = Flow.sheet();
        sheet.inputField.setText("guess");
        Flow.click(sheet.subtitleView);
        assertEquals("The Password is not correct, Please try againd.", ShadowToast.getTextOfLatestToast());
        // A wrong entry changes nothing in the stored password.
        assertEquals("secret", prefs.getString("PASSWORD", null));
        Flow.click(lock.binding.firstRow);
        sheet = Flow.sheet();
        sheet.inputField.setText("secret");
        Flow.click(sheet.subtitleView);
        // Polled rather than asserted at once, as the reset may land after the click returns.
        Flow.waitFor(() -> !prefs.contains("PASSWORD"));
        assertFalse(prefs.contains("PASSWORD"));
        assertFalse(prefs.contains("PIN"));
        assertFalse(prefs.getBoolean("HAVE_PASS", false));
        assertEquals("The Password has been reset", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.binding.thirdSwitch.isChecked());
        // With no password left, the PIN switch is both unchecked and disabled again.
        assertFalse(lock.binding.thirdSwitch.isEnabled());
    }

    /** Taps the PIN pad's digit keys. */
    private static void press(AppLockActivity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            ViewGroup pad = screen.binding.pinLock;
            View key = null;
            // Searches the pad's children for the TextView whose text is this digit; the last
            // match wins, and Flow.click gets whatever was found.
            for (int i = 0; i < pad.getChildCount(); i++) {
                View child = pad.getChildAt(i);
                if (child instanceof TextView && String.valueOf(digit).equals(((TextView) child).getText().toString())) {
                    key = child;
                }
            }
            Flow.click(key);
        }
    }

    private static int filledDots(AppLockActivity screen) {
        int filled = 0;
        for (int i = 0; i < screen.binding.indicatorDots.getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) screen.binding.indicatorDots.getChildAt(i).getBackground();
            // A dot counts as filled only when its background has a colour whose default is not 0;
            // an unset colour or 0 counts as empty.
            if (dot.getColor() != null && dot.getColor().getDefaultColor() != 0) {
                filled++;
            }
        }
        return filled;
    }

    /** Draws a pattern through the dots (0..8, row by row) with one finger. */
    private static void draw(AppLockActivity screen, int... dots) {
        PatternLockView view = screen.binding.patternLock;
        // Width and height are each split into three, so dot d sits at column d % 3 and row d / 3;
        // dot 4 lands 1.5 cells across and 1.5 cells down.
        float cell = view.getWidth() / 3f;
        assertTrue("the pattern view is laid out", cell > 0);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + 0.5f) * cell;
            float y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3f;
            // The first point is ACTION_DOWN and the rest ACTION_MOVE, each one millisecond apart
            // from the same down time, so the view sees one unbroken stroke.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The stroke ends with ACTION_UP one millisecond after the last point.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + dots.length, MotionEvent.ACTION_UP, 0, 0, 0));
        Flow.idle();
    }
}
