package com.velvania.appnote.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.cloud.ui.CloudHomeFragment;
import app.cloud.ui.SignInFragment;
import app.data.NoteRepository;
import app.dialog.SyncProgressDialog;
import app.popup.PopupRegistry;
import app.offline.ContentStore;

import com.google.android.material.textfield.TextInputLayout;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import prefs.Prefs;

/** The cloud screens as a user drives them, for the cloud tests. */
final class CloudScreens {
    private CloudScreens() {
    }

    /** The app's start for a premium user (the stored purchase that the app reads at its start). */
    static MainActivity premiumStart() {
        // Must be stored before the launch, because the app reads it at its start.
        Prefs.putBoolean("premium", true);
        return (MainActivity) AppStart.launch();
    }

    /** The home screen's cloud button (premium users): the cloud activity it starts. */
    static CloudActivity open(MainActivity main) {
        main.binding.moreButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Fails if the user is not premium, because the button then starts the premium screen.
        assertEquals(CloudActivity.class.getName(), open.getComponent().getClassName());
        CloudActivity cloud = Robolectric.buildActivity(CloudActivity.class, open).setup().get();
        // The first cloud screen is shown asynchronously. getCurrentScreen is null until then.
        Flow.waitFor(() -> screen(cloud) != null);
        return cloud;
    }

    static Fragment screen(CloudActivity cloud) {
        return cloud.getNavigator().getCurrentScreen();
    }

    static void type(TextInputLayout layout, String text) {
        // Sets the text directly, with no key events.
        layout.getEditText().setText(text);
    }

    /** The button ignores a second tap within 500 ms (ViewUtils): a user's taps come further apart. */
    static void pause() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    static void signIn(CloudActivity cloud, String email, String password) {
        // Pausing first keeps this tap from being ignored after a tap the test made less than 500
        // ms ago.
        pause();
        SignInFragment signIn = (SignInFragment) screen(cloud);
        // The address goes in the second layout and the password in the first.
        type(signIn.binding.inputLayoutSecond, email);
        type(signIn.binding.inputLayoutFirst, password);
        signIn.binding.buttonThird.performClick();
    }

    /** Signs in and waits for the cloud home's list. */
    static CloudHomeFragment signedIn(CloudActivity cloud, String email, String password) {
        signIn(cloud, email, password);
        Flow.waitFor(() -> screen(cloud) instanceof CloudHomeFragment);
        CloudHomeFragment home = (CloudHomeFragment) screen(cloud);
        // The home loads its list on entry. Waiting keeps that load from overlapping the test's
        // next step.
        Flow.waitFor(() -> !home.binding.refreshLayout.isRefreshing());
        return home;
    }

    /**
     * "Sync now" on the cloud home: the progress dialog runs the sync worker; its progress reaches the
     * dialog, its end closes it and reloads the list.
     */
    static void sync(CloudHomeFragment home) {
        pause();
        home.binding.backButton.performClick();
        SyncProgressDialog dialog = null;
        // Looked up right after the click, while the dialog is registered. The last match in
        // iteration order wins. If there is none, dialog stays null and the checks below fail.
        for (Object popup : PopupRegistry.popupsByKey.values()) {
            if (popup instanceof SyncProgressDialog) dialog = (SyncProgressDialog) popup;
        }
        // Waits for any "Sync " toast, so a failed sync fails the next check with its message
        // rather than timing out.
        Flow.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Sync "));
        assertEquals("Sync complete", ShadowToast.getTextOfLatestToast());
        // Reset so the next sync's wait does not match this toast.
        ShadowToast.reset();
        // The dialog keeps its last texts after it closes.
        assertEquals("100%", dialog.binding.statusText.getText().toString());
        assertEquals("Done", dialog.binding.percentText.getText().toString());
        assertFalse(dialog.isShowing());
        Flow.waitFor(() -> !home.binding.refreshLayout.isRefreshing());
    }

    static File contentFile(String uuid) {
        ContentStore store = NoteRepository.storeFor(uuid);
        // content.txt is the file a note's body is written to, and the same entry name the
        // uploaded zip carries.
        return new File(store.resolveFilesDir(uuid), "content.txt");
    }

    static String readContent(String uuid) throws Exception {
        return new String(Files.readAllBytes(contentFile(uuid).toPath()), StandardCharsets.UTF_8);
    }
}
