package com.velvania.appnote.cloud;

import static com.velvania.appnote.cloud.CloudScreens.readContent;
import static com.velvania.appnote.cloud.CloudScreens.screen;
import static com.velvania.appnote.cloud.CloudScreens.signedIn;
import static com.velvania.appnote.cloud.CloudScreens.sync;
import static com.velvania.appnote.cloud.CloudScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.SessionStore;
import app.cloud.ui.CloudHomeFragment;
import app.cloud.ui.CloudSettingFragment;
import app.cloud.ui.SignInFragment;
import app.cloud.ui.SignUpFragment;
import app.data.NoteRepository;
import app.database.DatabaseProvider;
import app.services.NoteStore;
import app.sync.NoteSync;
import app.offline.ContentWriteTask;
import app.ui.binding.TwoTextBinding;

import cloudserver.CloudServer;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;
import com.velvania.appnote.editor.EditorPage;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.model.smodel.note.Note;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;

import com.android.billingclient.api.BillingStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest {
    private static final String ANN = "ann@example.com";
    @Rule
    public final TestRule store = Notes.freshStore();
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        // A sync still running would end in the next test (its events reach that test's screens).
        Flow.waitFor(() -> !NoteSync.isSyncActive());
        server.stop();
        // A static switch that the purchase below turns on.
        BillingStandIn.setPurchasesSucceedForTest(false);
    }

    @Test
    public void signUpSignInAndSync() throws Exception {
        // The cloud is premium: its button opens the premium screen, where a plan is bought.
        MainActivity free = (MainActivity) AppStart.launch();
        free.binding.moreButton.performClick();
        PremiumActivity premium = Flow.next(free);
        BillingStandIn.setPurchasesSucceedForTest(true);
        premium.binding.cardThree.performClick();
        premium.binding.titleFour.performClick();
        // The purchase completes after the click, so the wait is for the screen to finish.
        Flow.waitFor(premium::isFinishing);
        // After the purchase the app starts its home again. That restarted home is the premium
        // one.
        MainActivity main = (MainActivity) AppStart.follow(shadowOf(premium).getNextStartedActivity());

        CloudActivity cloud = CloudScreens.open(main);
        assertTrue(screen(cloud) instanceof SignInFragment);

        // Sign up, then back at sign-in.
        ((SignInFragment) screen(cloud)).binding.buttonSecond.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof SignUpFragment);
        SignUpFragment signUp = (SignUpFragment) screen(cloud);
        type(signUp.binding.thirdInput, ANN);
        type(signUp.binding.firstInput, "secret7");
        type(signUp.binding.secondInput, "secret7");
        signUp.binding.secondaryButton.performClick();
        // Sign-up ends back at sign-in, not signed in.
        Flow.waitFor(() -> screen(cloud) instanceof SignInFragment);

        CloudHomeFragment home = signedIn(cloud, ANN, "secret7");
        assertEquals(0, home.adapter.getItemCount());

        // Two notes saved as the editor saves them, then "sync now": the server holds both, the list shows them.
        String first = Notes.save("Shopping", "<p>Milk and bread</p>", System.currentTimeMillis());
        String second = Notes.save("Ideas", "<p>A garden on the roof</p>", System.currentTimeMillis());
        sync(home);
        assertEquals(2, server.noteTitles(ANN).size());
        assertEquals(2, home.adapter.getItemCount());
        // Both rows are laid out on the screen, each showing its title and date.
        Flow.idle();
        RecyclerView list = home.binding.itemList;
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            View shown = list.getChildAt(i);
            // Each row is shown in full within the list's height.
            assertTrue(shown.getHeight() > 0 && shown.getWidth() > 0 && shown.getBottom() <= list.getHeight());
            // Two texts per row: the title and the date.
            assertEquals(2, AppStart.texts(shown).size());
        }
        assertTrue(AppStart.texts(list).containsAll(List.of("Shopping", "Ideas")));

        // The local store wiped, sync again: both notes come back with their text and titles.
        NoteRepository.deleteQuery(first).execute();
        NoteRepository.deleteQuery(second).execute();
        assertTrue(new NoteRepository().getAll().isEmpty());
        sync(home);
        // Restored under the same uuids.
        assertEquals("<p>Milk and bread</p>", readContent(first));
        assertEquals("<p>A garden on the roof</p>", readContent(second));
        assertEquals("Ideas", NoteRepository.storeFor(second).getMetadataAs(String.class, "title"));

        // Delete the top note from the cloud list: its row's menu, then Delete in the sheet.
        View row = home.binding.itemList.getChildAt(0);
        // The row's title is read by its view id before the delete, to check that the server no
        // longer lists it.
        String deleted = ((TextView) row.findViewById(2131362775)).getText().toString();
        row.findViewById(2131361937).performClick();
        // The sheet the row's menu opened.
        TwoTextBinding sheet = Flow.sheet();
        sheet.secondText.performClick();
        // The delete goes through the server; the toast marks its answer.
        Flow.waitFor(() -> "Delete success!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, home.adapter.getItemCount());
        assertEquals(1, server.noteTitles(ANN).size());
        assertFalse(server.noteTitles(ANN).contains(deleted));

        // Settings: the name from the token, the auto-sync switch; then sign out.
        home.binding.closeButton.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof CloudSettingFragment);
        CloudSettingFragment settings = (CloudSettingFragment) screen(cloud);
        assertEquals("ann", settings.binding.descriptionText.getText().toString());
        settings.binding.toggleSwitch.performClick();
        // The switch writes the preference at once.
        assertTrue(Prefs.getPreferences().getBoolean("auto_sync_note", false));
        // The account page opens in the browser, on the server the app is set to.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "account/login"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity that handles this intent, so it resolves as it would with a
        // browser installed.
        shadowOf(cloud.getPackageManager()).addResolveInfoForIntent(page, browser);
        settings.binding.leftButton.performClick();
        // Only the data URI is compared.
        assertEquals(page.getData(), shadowOf(cloud).getNextStartedActivity().getData());
        settings.binding.rightButton.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof SignInFragment);
        // Signing out clears the stored session.
        assertNull(SessionStore.get());

        // Back in: the account's remaining note is listed.
        CloudHomeFragment again = signedIn(cloud, ANN, "secret7");
        // One note was deleted, so one remains.
        assertEquals(1, again.adapter.getItemCount());
    }

    /** Notes match by uuid; the newer last_modified wins; equal ones are left alone. */
    @Test
    public void syncMatchesNotesByLastModified() throws Exception {
        MainActivity main = CloudScreens.premiumStart();
        server.addAccount(ANN, "secret7");
        CloudHomeFragment home = signedIn(CloudScreens.open(main), ANN, "secret7");
        String uuid = Notes.save("Plan", "<p>v1</p>", System.currentTimeMillis());
        sync(home);
        // The upload path carries the signed-in user's id.
        String upload = "POST /api/users/" + SessionStore.get().getUserId() + "/notes";
        assertEquals(1, server.requests(upload));

        // Nothing newer on either side: nothing moves.
        sync(home);
        // Equal last_modified values on both sides: no upload and no download.
        assertEquals(1, server.requests(upload));
        assertEquals(0, server.requests("GET /files/"));

        // The local note edited (a newer last_modified): its server copy is replaced, not doubled.
        Thread.sleep(5);
        new ContentWriteTask(NoteRepository.storeFor(uuid), true, "<p>v2</p>").call();
        sync(home);
        assertEquals(2, server.requests(upload));
        assertEquals(1, server.noteTitles(ANN).size());

        // The local copy older than the server's (an edit that was never stamped): the server's comes back.
        Files.write(CloudScreens.contentFile(uuid).toPath(), "<p>stale</p>".getBytes(StandardCharsets.UTF_8));
        NoteRepository.updateField(uuid, "last_modified", 1L);
        sync(home);
        assertEquals("<p>v2</p>", readContent(uuid));
        // One download and no upload: the server's newer copy replaced the local one.
        assertEquals(1, server.requests("GET /files/"));
        assertEquals(2, server.requests(upload));
    }

    /** With auto-sync on, a note saved in the editor reaches the account by itself. */
    @Test
    public void savedNoteSyncsWhenAutoSyncIsOn() throws Exception {
        MainActivity main = CloudScreens.premiumStart();
        server.addAccount(ANN, "secret7");
        CloudActivity cloud = CloudScreens.open(main);
        // closeButton on the home opens the cloud settings.
        signedIn(cloud, ANN, "secret7").binding.closeButton.performClick();
        Flow.waitFor(() -> screen(cloud) instanceof CloudSettingFragment);
        ((CloudSettingFragment) screen(cloud)).binding.toggleSwitch.performClick();
        cloud.finish();

        // New note: the page loads, the user types, back saves it.
        main.binding.overlayLayout.performClick();
        NoteActivity note = Flow.next(main);
        RichTextEditor editor = EditorPage.editor(note);
        EditorPage.loaded(editor);
        EditorPage.typed(editor, "<p>Call the plumber</p>");
        note.getOnBackPressedDispatcher().onBackPressed();
        // The wait is in real time, at most 10 s, for the auto-sync's upload.
        Flow.waitFor(() -> server.noteTitles(ANN).size() == 1);
    }

    /** A note another device uploaded shows after a pull on the cloud list, with its date as the newest. */
    @Test
    public void pullRefreshesTheCloudList() throws Exception {
        MainActivity main = CloudScreens.premiumStart();
        server.addAccount(ANN, "secret7");
        CloudHomeFragment home = signedIn(CloudScreens.open(main), ANN, "secret7");
        assertEquals(0, home.adapter.getItemCount());

        // The same account's other device uploads a note (its zip and metadata), through the same API.
        File zip = File.createTempFile("tablet", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("content.txt"));
            out.write("<p>From the tablet</p>".getBytes(StandardCharsets.UTF_8));
        }
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("uuid", NoteStore.createMultipartBody("tablet-note"));
        fields.put("title", NoteStore.createMultipartBody("From the tablet"));
        // last_modified "1" makes this the oldest possible date.
        fields.put("property", NoteStore.createMultipartBody("{\"uuid\":\"tablet-note\",\"title\":\"From the tablet\",\"last_modified\":\"1\"}"));
        // Uploaded through the app's own API under the signed-in user's id. The list does not
        // change until a pull.
        DatabaseProvider.getInstance().uploadNote(SessionStore.get().getUserId(), fields, NoteStore.createFilePart(zip));

        // Pull down on the list.
        long now = SystemClock.uptimeMillis();
        // One drag at x = 100 from y = 10 down to 400, a pull of 390 px. All three events carry
        // the same time.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 400}}) {
            // MotionEvent.obtain takes (downTime, eventTime, action, x, y, metaState).
            home.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        Flow.waitFor(() -> home.adapter.getItemCount() == 1 && !home.binding.refreshLayout.isRefreshing());
        Note note = (Note) home.adapter.items.get(0);
        assertEquals("From the tablet", note.getTitle());
        // The date is formatted as a MEDIUM date with a SHORT time in the default locale, as
        // emptyText shows it.
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(note.getUpdatedAt()),
                home.binding.emptyText.getText().toString());
    }
}
