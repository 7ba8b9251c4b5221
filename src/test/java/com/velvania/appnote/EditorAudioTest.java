/*
 * Drives the note editor's audio features end to end under Robolectric, starting from the app's
 * launcher, and also checks the recording service directly. Each UI test opens a new note from the
 * main screen and opens the editor toolbar's audio tab. It then records from a simulated
 * microphone, answers the microphone permission request, or returns a document from a test content
 * provider. Results are read back from the scripts sent to the rich-text editor and from files on
 * disk. Recorder commands leave as started-service intents, which the helpers deliver by hand to
 * one RecordService controller. The WAV test skips the UI and sends those commands itself.
 */
package com.velvania.appnote;

import static com.velvania.appnote.editor.EditorPage.editor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.ixronia.rte.editor.RichTextEditor;
import com.ixronia.rte.toolbar.record.recorder.RecordService;
import com.ixronia.rte.toolbar.record.recorder.RecordView;
import com.velvania.appnote.editor.EditorPage;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.editor.popup.RecordPopup;
import app.offline.ContentStore;
import app.ui.binding.ButtonRowAltBinding;
import audio.RecordStateListener;
import audio.RecordingSession;
import ui.binding.RecordToolbarBinding;

/** The editor's audio tab from the app's start (record into the note, discard, pick a file), and the recorder's rules. */
@RunWith(RobolectricTestRunner.class)
public class EditorAudioTest {
    /**
     * JUnit makes a new test instance per test, so the sample counter starts at zero in each test.
     * After a recording it equals the number of samples the recorder read.
     */
    private final ToneSource tone = new ToneSource();
    /**
     * Created by runServices on the first delivered intent and reused for every later command of
     * the same test; startId counts those commands.
     */
    private ServiceController<RecordService> service;
    private int startId;

    @Before
    public void setUp() {
        Flow.freshProcess();
    }

    @After
    public void tearDown() {
        // Both the audio source and RecordService.options are static. The WAV test sets format 2,
        // and resetting it to 1 restores the value the other tests record with.
        ShadowAudioRecord.clearSource();
        RecordService.options.format = 1;
    }

    @Test
    public void recordPauseResumeFinishInsertsMp3IntoTheNote() throws Exception {
        NoteActivity note = openNewNote();
        RecordPopup popup = openRecorder(note);
        RecordToolbarBinding record = (RecordToolbarBinding) popup.binding;

        // Before recording, the main button reads Record and the pause button is disabled. The
        // pause button is the one that later finishes the recording and closes the popup.
        assertEquals("Record", record.saveButton.getText().toString());
        assertFalse(record.pauseButton.isEnabled());
        // The main button's label goes Record, Pause, Resume, Pause as the session starts, pauses
        // and resumes. Each click waits until the label for the new state shows.
        click(record.saveButton, () -> record.saveButton.getText().toString().equals("Pause"));
        assertEquals("Recording", record.titleText.getText().toString());
        // Waits until the newest bar of the level view passes 0.5, which shows that microphone
        // frames reach the view while recording.
        Flow.waitFor(() -> record.recordView.levels[RecordView.BARS - 1] > 0.5f);
        assertTrue(record.pauseButton.isEnabled());
        click(record.saveButton, () -> record.saveButton.getText().toString().equals("Resume"));
        click(record.saveButton, () -> record.saveButton.getText().toString().equals("Pause"));
        // Clicking the pause button here finishes the recording: the popup closes and the file is
        // inserted into the note.
        click(record.pauseButton, () -> !popup.isShowing());

        // The insert script carries the file path in quotes. For RE.insertAudio('/a/b.mp3'), the
        // text between the "('" and "')" markers is /a/b.mp3.
        String script = lastScript(editor(note), "RE.insertAudio(");
        String path = script.substring(script.indexOf("('") + 2, script.indexOf("')"));
        File mp3 = new File(path);
        assertEquals(noteAudioDir(note), mp3.getParentFile());
        assertTrue(path, path.endsWith(".mp3"));
        byte[] bytes = Files.readAllBytes(mp3.toPath());
        assertTrue(bytes.length > 1000);
        // An MP3 starts either with a frame sync, all eight bits of the first byte and the top
        // three of the second set, or with an ID3 tag.
        assertTrue("MP3 frame header", (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xe0) == 0xe0
                || new String(bytes, 0, 3).equals("ID3"));
        // Both passes, each once: as many 576-sample frames as the microphone gave, give or take the encoder's delay.
        assertEquals(tone.sample / 576.0, mpeg2Frames(bytes), 4);
    }

    @Test
    public void discardWhilePausedDeletesTheRecordingAndInsertsNothing() {
        NoteActivity note = openNewNote();
        RecordPopup popup = openRecorder(note);
        RecordToolbarBinding record = (RecordToolbarBinding) popup.binding;
        click(record.saveButton, () -> record.saveButton.getText().toString().equals("Pause"));
        click(record.saveButton, () -> record.saveButton.getText().toString().equals("Resume"));
        // Once recording is paused, the session's output file already exists on disk, so the
        // discard below has something to delete.
        File recording = RecordingSession.getInstance().outputFile;
        assertTrue(recording.exists());
        click(record.discardButton, () -> !popup.isShowing());
        // The file may be deleted off the main thread. The test waits for it to vanish, then idles
        // the looper for any UI work posted meanwhile.
        Flow.waitFor(() -> !recording.exists());
        ShadowLooper.idleMainLooper();

        // After a discard the session is back at state 1, the same state the WAV test ends in
        // after its stop command, and no insert script was sent.
        assertEquals(1, RecordingSession.getInstance().state);
        assertEquals(null, lastScript(editor(note), "RE.insertAudio("));
        // The record cache folder must be empty altogether, not merely free of this one recording.
        assertEquals(0, new File(note.getCacheDir(), "rte/record").list().length);
    }

    @Test
    public void deniedMicrophoneIsExplainedAndOnlyAGrantOpensTheRecorder() {
        NoteActivity note = openNewNote();
        // With the rationale flag set, a denial is followed by the app's explanation dialog, which
        // is checked below.
        shadowOf(note.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answer(note, askToRecord(note), PackageManager.PERMISSION_DENIED);
        // A denial must not open the recorder popup.
        assertNull(shadowOf(note.getApplication()).getLatestPopupWindow());

        AlertDialog reason = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(note.getString(2131886509), shadowOf(reason).getMessage().toString());
        // Confirming the explanation asks for RECORD_AUDIO again; granting that second request is
        // what shows the RecordPopup.
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity.PermissionsRequest again = shadowOf(note).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, again.requestedPermissions);
        answer(note, again, PackageManager.PERMISSION_GRANTED);
        assertTrue(shadowOf(note.getApplication()).getLatestPopupWindow() instanceof RecordPopup);
    }

    @Test
    public void pickedAudioFileIsCopiedIntoTheNoteAndInserted() throws Exception {
        NoteActivity note = openNewNote();
        File picked = new File(note.getCacheDir(), "picked.mp3");
        // The picked file is six bytes starting with "ID3". Its content only has to come back byte
        // for byte in the copy.
        Files.write(picked.toPath(), new byte[]{'I', 'D', '3', 4, 0, 0});

        ShadowActivity.IntentForResult cancelled = openPicker(note);
        // A cancelled pick must leave the note without any added fragment.
        shadowOf(note).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(note.getSupportFragmentManager().getFragments().isEmpty());

        ShadowActivity.IntentForResult request = openPicker(note);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        assertEquals("audio/*", request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
        // Registers Documents under the authority test.documents. The returned URI's last segment,
        // picked.mp3, is then opened from the cache folder written above.
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        Uri document = Uri.parse("content://test.documents/picked.mp3");
        shadowOf(note).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The copy and the insert finish asynchronously, so the test polls until an insert script
        // shows up.
        Flow.waitFor(() -> lastScript(editor(note), "RE.insertAudio(") != null);

        String script = lastScript(editor(note), "RE.insertAudio(");
        File copy = new File(script.substring(script.indexOf("('") + 2, script.indexOf("')")));
        assertEquals(noteAudioDir(note), copy.getParentFile());
        assertTrue(copy.getName().endsWith(".mp3"));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
        // After a successful pick, no fragment is left either.
        assertTrue(note.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** Audio tab, "insert a file" button: the system's document picker is started for audio. */
    private static ShadowActivity.IntentForResult openPicker(NoteActivity note) {
        showAudioTab(note);
        ((ButtonRowAltBinding) audioTab(note).binding).buttonFirst.performClick();
        ShadowLooper.idleMainLooper();
        // The picker launch is read back as the activity's next start-for-result, whose intent the
        // caller answers through receiveResult.
        return shadowOf(note).getNextStartedActivityForResult();
    }

    /** WAV: every pass between pauses is a part; on stop they are merged, in order, under one valid header. */
    @Test
    public void wavPartsAreMergedUnderAValidHeaderAndStatesAreReported() throws Exception {
        // The test talks to RecordService directly. The session's callback and frame listener are
        // cleared so only the listener below observes it, and any reported error fails the test.
        ShadowAudioRecord.setSource(tone);
        List<Integer> states = new ArrayList<>();
        RecordingSession session = RecordingSession.getInstance();
        session.callback = null;
        session.frameListener = null;
        session.listener = new RecordStateListener() {
            @Override
            public void onStateChanged(int state) {
                // Repeats of the current state are dropped, so the list records only changes of
                // state.
                if (last(states) != state) states.add(state);
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        };
        File wav = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rte/record/test.wav");
        RecordService.options.format = 2;
        // The commands go out in the order 1, 4, 3, 2, each waiting for the next reported state.
        // The states are 2 after command 1, 3 after 4, 2 again after 3, and finally 1, with a 5
        // seen, after 2.
        command(1, wav.getPath());
        Flow.waitFor(() -> last(states) == 2);
        command(4, null);
        Flow.waitFor(() -> last(states) == 3);
        command(3, null);
        Flow.waitFor(() -> last(states) == 2);
        command(2, null);
        Flow.waitFor(() -> last(states) == 1 && states.contains(5));

        assertEquals(List.of(2, 3, 2), states.subList(0, 3));
        // State 5 must be the change reported just before the final 1.
        assertEquals(5, (int) states.get(states.size() - 2));
        byte[] bytes = Files.readAllBytes(wav.toPath());
        // The 44-byte header is read little-endian. For 16000 Hz mono 16-bit PCM, byte rate is
        // 16000 × 1 × 2 = 32000 and block align is 1 × 2 = 2. The RIFF size excludes its own 8
        // bytes, and the data size excludes the 44 header bytes.
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(bytes, 0, 4));
        assertEquals(bytes.length - 8, header.getInt(4));
        assertEquals("WAVEfmt ", new String(bytes, 8, 8));
        assertEquals(16, header.getInt(16));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(16000, header.getInt(24));
        assertEquals(32000, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(bytes, 36, 4));
        assertEquals(bytes.length - 44, header.getInt(40));
        // The data holds every sample the tone gave, two bytes each, and sample i equals
        // ToneSource.at(i). So the parts are joined in order, with nothing lost or repeated across
        // the pause.
        assertEquals(tone.sample * 2, bytes.length - 44);
        for (int i = 0; i < tone.sample; i++) {
            assertEquals(ToneSource.at(i), header.getShort(44 + 2 * i));
        }
        // Once merged, no .pcm part file may remain beside the WAV.
        assertEquals(0, wav.getParentFile().listFiles((dir, name) -> name.endsWith(".pcm")).length);
    }

    /** Counts the MPEG-2 Layer III frames of a file by walking their headers. */
    private static int mpeg2Frames(byte[] mp3) {
        // Bitrate and sample-rate tables for MPEG-2 Layer III, indexed by the header's bitrate
        // field (top four bits of byte 2) and rate field (next two bits).
        int[] kbps = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
        int[] rates = {22050, 24000, 16000};
        int frames = 0;
        // Each pass checks one header, then jumps by that frame's length. The loop ends when fewer
        // than four bytes remain, so a trailing partial frame still counts.
        for (int at = 0; at + 4 <= mp3.length; frames++) {
            // Clearing bit 0 of the second byte ignores the protection bit. 0xfff2 then means
            // eleven sync bits, version bits 10 (MPEG-2) and layer bits 01 (Layer III).
            assertEquals("frame sync at " + at, 0xfff2, ((mp3[at] & 0xff) << 8 | mp3[at + 1] & 0xfe) & 0xfffe);
            // Frame length is 72000 × kbps ÷ rate, plus the padding bit. For example, 32 kbps at
            // 16000 Hz gives 144 bytes, or 145 when padded.
            at += 72000 * kbps[(mp3[at + 2] & 0xf0) >> 4] / rates[(mp3[at + 2] & 0x0c) >> 2] + ((mp3[at + 2] & 0x02) >> 1);
        }
        return frames;
    }

    private static int last(List<Integer> states) {
        // An empty list yields 0. The first reported state is therefore added unless it is itself
        // 0.
        return states.isEmpty() ? 0 : states.get(states.size() - 1);
    }

    /** Main's new-note button, then the note it opens. */
    private static NoteActivity openNewNote() {
        MainActivity main = (MainActivity) AppStart.launch();
        // The main screen's overlay layout is the view that takes the new-note click.
        main.binding.overlayLayout.performClick();
        return Flow.next(main);
    }

    /** Audio tab, record button: RECORD_AUDIO is asked for and granted, and the recording popup shows. */
    private RecordPopup openRecorder(NoteActivity note) {
        // The tone must be installed before the recorder starts reading from the microphone.
        ShadowAudioRecord.setSource(tone);
        answer(note, askToRecord(note), PackageManager.PERMISSION_GRANTED);
        // The popup is taken from the application's latest popup window, not looked up through the
        // activity.
        RecordPopup popup = (RecordPopup) shadowOf(note.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    private static ShadowActivity.PermissionsRequest askToRecord(NoteActivity note) {
        showAudioTab(note);
        ((ButtonRowAltBinding) audioTab(note).binding).buttonSecond.performClick();
        // buttonSecond is the record button. The app must ask for exactly RECORD_AUDIO before it
        // shows anything.
        ShadowActivity.PermissionsRequest request = shadowOf(note).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        return request;
    }

    /** The user's answer in the system's permission dialog. */
    private static void answer(NoteActivity note, ShadowActivity.PermissionsRequest request, int result) {
        // Granting in the shadow first makes later permission checks agree with the result handed
        // to the activity; a denial leaves the permission ungranted. The callback is called
        // directly because no system dialog runs here.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(note.getApplication()).grantPermissions(request.requestedPermissions);
        note.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        ShadowLooper.idleMainLooper();
    }

    /** The editor toolbar's audio button. */
    private static void showAudioTab(NoteActivity note) {
        View button = note.binding.bottomSheet.getToolbar().secondIconButton;
        // The toolbar's second icon must be the Audio one, so a change in the toolbar fails here
        // and not in a later step.
        assertEquals("Audio", button.getContentDescription().toString());
        button.performClick();
    }

    private static EditorBottomSheetTabAudio audioTab(NoteActivity note) {
        // Once the audio tab is shown, it is the first child of the bottom sheet's content.
        return (EditorBottomSheetTabAudio) note.binding.bottomSheet.getContent().getChildAt(0);
    }

    /** The audio folder of the note open in the editor, as the app's store places it. */
    private static File noteAudioDir(NoteActivity note) {
        ContentStore store = audioTab(note).getEditorData();
        // The folder is the store's files directory for the open note's content id, plus "audio".
        // Inserted files must sit directly in it.
        return new File(store.resolveFilesDir(store.contentId), "audio");
    }

    /** The last script the editor was given (run on its page, or queued for it) that contains text, or null. */
    private static String lastScript(RichTextEditor editor, String text) {
        // A matching script later in EditorPage.scripts replaces the evaluated one, so the last
        // queued match wins. The result is null when neither holds the text.
        String found = shadowOf(editor).getLastEvaluatedJavascript();
        found = found != null && found.contains(text) ? found : null;
        for (String script : EditorPage.scripts(editor)) {
            if (script.contains(text)) found = script;
        }
        return found;
    }

    /** Clicks a button of the popup, lets the system run the service commands it sent, and waits for the result. */
    private void click(View button, BooleanSupplier result) {
        // The click runs on the test thread. The service intents it sends only take effect once
        // runServices delivers them, after which the result is polled.
        button.performClick();
        runServices();
        Flow.waitFor(result);
    }

    private void command(int action, String path) {
        // action_type carries the command number; path, when given, names the output file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordService.class).putExtra("action_type", action);
        RuntimeEnvironment.getApplication().startService(path == null ? intent : intent.putExtra("path", path));
        runServices();
    }

    /** Does what the system does with the services the app starts: runs RecordService's commands. */
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Drains every pending started-service intent in order, so all commands sent by one click
        // are delivered.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // The service is created once, on the first intent, and reused. startId grows by one
            // per command, as a running service's start ids would.
            if (service == null) service = Robolectric.buildService(RecordService.class, intent).create();
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** A document provider, as the system's picker returns from: the picked file with its type. */
    public static final class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as audio/mpeg, which is the type the picked document carries.
            return "audio/mpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens, read-only, the cache file named by the URI's last path segment.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The picker path does not query: this returns no cursor, and the write methods below
            // change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A microphone hearing a 440 Hz tone, read in real time as a blocking read is. */
    static final class ToneSource implements ShadowAudioRecord.AudioRecordSource {
        /**
         * The field is volatile because the recorder thread advances it while the test thread
         * reads it in its checks.
         */
        volatile int sample;

        static short at(int i) {
            // A 440 Hz sine sampled at 16000 per second with peak 8000. For example, at(0) is 0,
            // and one cycle spans about 36.4 samples.
            return (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            // Fills the buffer with consecutive tone samples, then sleeps as long as that many
            // samples take to record.
            for (int i = 0; i < size; i++) data[offset + i] = at(sample++);
            pace(size);
            return size;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            // Stores each sample little-endian, low byte first; here size counts bytes, two per
            // sample.
            for (int i = 0; i + 1 < size; i += 2) {
                short s = at(sample++);
                data[offset + i] = (byte) s;
                data[offset + i + 1] = (byte) (s >> 8);
            }
            // size / 2 samples were written, so the delay matches their duration.
            pace(size / 2);
            return size;
        }

        private static void pace(int samples) {
            try {
                // For example, 1600 samples sleep 100 ms. An interruption restores the thread's
                // flag and returns early instead of throwing.
                Thread.sleep(samples * 1000L / 16000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
