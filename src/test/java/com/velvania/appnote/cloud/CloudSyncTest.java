package com.velvania.appnote.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.auth.SessionStore;
import app.cloud.ui.CloudHomeFragment;
import app.cloud.ui.CloudSettingFragment;
import app.cloud.ui.SignInFragment;
import app.cloud.ui.SignUpFragment;

import cloudserver.CloudServer;

import com.google.android.material.textfield.TextInputLayout;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Loop;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

import app.data.NoteRepository;
import app.offline.ContentStore;
import app.offline.ContentWriteTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest {
    private CloudServer server;
    private CloudActivity cloud;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // The stored purchase that the app reads at its start: the user is premium.
        Prefs.putBoolean("premium", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment screen() {
        return cloud.getKeyboardHelper().getCurrentScreen();
    }

    private static void type(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
    }

    @Test
    public void signUpSignInAndSync() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        main.binding.moreButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudActivity.class.getName(), open.getComponent().getClassName());
        cloud = Robolectric.buildActivity(CloudActivity.class, open).setup().get();
        Loop.until("sign-in", () -> screen() instanceof SignInFragment);

        // Sign up, then back at sign-in.
        ((SignInFragment) screen()).binding.buttonSecond.performClick();
        Loop.until("sign-up", () -> screen() instanceof SignUpFragment);
        SignUpFragment signUp = (SignUpFragment) screen();
        type(signUp.binding.thirdInput, "ann@example.com");
        type(signUp.binding.firstInput, "secret7");
        type(signUp.binding.secondInput, "secret7");
        signUp.binding.secondaryButton.performClick();
        Loop.until("back at sign-in", () -> screen() instanceof SignInFragment);

        signIn("ann@example.com", "secret7");
        Loop.until("cloud home", () -> screen() instanceof CloudHomeFragment);
        CloudHomeFragment home = (CloudHomeFragment) screen();
        Loop.until("list loaded", () -> !home.binding.refreshLayout.isRefreshing());
        assertEquals(0, home.adapter.getItemCount());

        // Two notes saved as the editor saves them, then "sync now": the server holds both, the list shows them.
        String first = saveNote("Shopping", "<p>Milk and bread</p>");
        String second = saveNote("Ideas", "<p>A garden on the roof</p>");
        sync(home);
        assertEquals(2, server.noteTitles("ann@example.com").size());
        assertEquals(2, home.adapter.getItemCount());

        // The local store wiped, sync again: both notes come back with their text and titles.
        NoteRepository.deleteQuery(first).execute();
        NoteRepository.deleteQuery(second).execute();
        assertTrue(new NoteRepository().getAll().isEmpty());
        sync(home);
        assertEquals("<p>Milk and bread</p>", readContent(first));
        assertEquals("<p>A garden on the roof</p>", readContent(second));
        assertEquals("Ideas", NoteRepository.storeFor(second).getMetadataAs(String.class, "title"));

        // Delete the top note from the cloud list: its row's menu, then Delete in the sheet.
        View row = home.binding.itemList.getChildAt(0);
        String deleted = ((TextView) row.findViewById(2131362775)).getText().toString();
        row.findViewById(2131361937).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Loop.text(sheet.getContentView(), "Delete").performClick();
        Loop.until("deleted", () -> "Delete success!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, home.adapter.getItemCount());
        assertEquals(1, server.noteTitles("ann@example.com").size());
        assertFalse(server.noteTitles("ann@example.com").contains(deleted));

        // Settings: the name from the token, the auto-sync switch; then sign out.
        home.binding.closeButton.performClick();
        Loop.until("settings", () -> screen() instanceof CloudSettingFragment);
        CloudSettingFragment settings = (CloudSettingFragment) screen();
        assertEquals("ann", settings.binding.descriptionText.getText().toString());
        settings.binding.toggleSwitch.performClick();
        assertTrue(Prefs.getPreferences().getBoolean("auto_sync_note", false));
        settings.binding.rightButton.performClick();
        Loop.until("signed out", () -> screen() instanceof SignInFragment);
        assertNull(SessionStore.get());

        // Back in: the account's remaining note is listed.
        signIn("ann@example.com", "secret7");
        Loop.until("cloud home", () -> screen() instanceof CloudHomeFragment);
        CloudHomeFragment again = (CloudHomeFragment) screen();
        Loop.until("list loaded", () -> again.adapter.getItemCount() == 1);
    }

    private void signIn(String email, String password) {
        SignInFragment signIn = (SignInFragment) screen();
        type(signIn.binding.inputLayoutSecond, email);
        type(signIn.binding.inputLayoutFirst, password);
        signIn.binding.buttonThird.performClick();
    }

    /** "Sync now" on the cloud home: the progress dialog runs the sync worker until it ends and the list reloads. */
    private void sync(CloudHomeFragment home) {
        home.binding.backButton.performClick();
        Loop.until("sync done", () -> "Sync complete".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        Loop.until("list reloaded", () -> !home.binding.refreshLayout.isRefreshing());
    }

    /** A note saved through the app's store as the editor's save does: title set, content written. */
    private static String saveNote(String title, String html) throws Exception {
        String uuid = UUID.randomUUID().toString();
        NoteRepository.updateField(uuid, "title", title);
        new ContentWriteTask(NoteRepository.storeFor(uuid), true, html).call();
        return uuid;
    }

    private static String readContent(String uuid) throws Exception {
        ContentStore store = NoteRepository.storeFor(uuid);
        return new String(Files.readAllBytes(new File(store.resolveFilesDir(uuid), "content.txt").toPath()), StandardCharsets.UTF_8);
    }
}
