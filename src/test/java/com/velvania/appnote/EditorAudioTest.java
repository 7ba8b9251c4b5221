package com.velvania.appnote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Pair;

import com.ixronia.rte.editor.RichTextEditor;
import com.ixronia.rte.toolbar.record.recorder.RecordService;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.editor.popup.RecordPopup;
import app.ui.binding.ButtonRowAltBinding;
import app.ui.binding.EditorFragmentBinding;
import app.ui.binding.ToolbarEditorBinding;
import audio.RecordStateListener;
import audio.RecordingSession;
import ui.binding.RecordToolbarBinding;

/** The editor's audio tab from the app's start (record into the note, discard, pick a file), and the recorder's rules. */
@RunWith(RobolectricTestRunner.class)
public class EditorAudioTest {
    private ServiceController<RecordService> service;
    private int startId;

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        RecordService.options.format = 1;
    }

    @Test
    public void recordPauseResumeFinishInsertsMp3IntoTheNote() throws Exception {
        NoteActivity note = openNewNote();
        RecordPopup popup = openRecorder(note);
        RecordToolbarBinding record = (RecordToolbarBinding) popup.binding;

        record.saveButton.performClick();
        awaitState(2);
        assertEquals("Pause", record.saveButton.getText().toString());
        record.saveButton.performClick();
        awaitState(3);
        assertEquals("Resume", record.saveButton.getText().toString());
        record.saveButton.performClick();
        awaitState(2);
        record.pauseButton.performClick();
        runServices();
        waitFor(() -> !popup.isShowing());

        String script = lastScript(editor(note), "RE.insertAudio(");
        String path = script.substring(script.indexOf("('") + 2, script.indexOf("')"));
        File mp3 = new File(path);
        assertEquals("audio", mp3.getParentFile().getName());
        assertTrue(path, path.endsWith(".mp3") && path.startsWith(note.getFilesDir().getPath()));
        byte[] bytes = Files.readAllBytes(mp3.toPath());
        assertTrue(bytes.length > 1000);
        assertTrue("MP3 frame header", (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xe0) == 0xe0
                || new String(bytes, 0, 3).equals("ID3"));
    }

    @Test
    public void discardDeletesTheRecordingAndInsertsNothing() {
        NoteActivity note = openNewNote();
        RecordPopup popup = openRecorder(note);
        RecordToolbarBinding record = (RecordToolbarBinding) popup.binding;
        record.saveButton.performClick();
        awaitState(2);
        record.discardButton.performClick();
        runServices();
        waitFor(() -> RecordingSession.getInstance().state == 1 && RecordingSession.getInstance().mp3Encoder == null);
        ShadowLooper.idleMainLooper();

        assertFalse(popup.isShowing());
        assertFalse(RecordingSession.getInstance().outputFile.exists());
        assertEquals(null, lastScript(editor(note), "RE.insertAudio("));
        assertEquals(0, new File(note.getCacheDir(), "rte/record").list().length);
    }

    @Test
    public void pickedAudioFileIsCopiedIntoTheNoteAndInserted() throws Exception {
        NoteActivity note = openNewNote();
        ToolbarEditorBinding binding = (ToolbarEditorBinding) note.binding;
        File picked = new File(note.getCacheDir(), "picked.mp3");
        Files.write(picked.toPath(), new byte[]{'I', 'D', '3', 4, 0, 0});

        binding.bottomSheet.getToolbar().secondIconButton.performClick();
        ((ButtonRowAltBinding) audioTab(note).binding).buttonFirst.performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        assertEquals("audio/*", request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
        shadowOf(note).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        waitFor(() -> lastScript(editor(note), "RE.insertAudio(") != null);

        String script = lastScript(editor(note), "RE.insertAudio(");
        File copy = new File(script.substring(script.indexOf("('") + 2, script.indexOf("')")));
        assertEquals("audio", copy.getParentFile().getName());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
    }

    /** WAV: every pass between pauses is a part; on stop they are merged, in order, under one valid header. */
    @Test
    public void wavPartsAreMergedUnderAValidHeaderAndStatesAreReported() throws Exception {
        ToneSource tone = new ToneSource();
        ShadowAudioRecord.setSource(tone);
        List<Integer> states = new ArrayList<>();
        RecordingSession session = RecordingSession.getInstance();
        session.callback = null;
        session.frameListener = null;
        session.listener = new RecordStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (last(states) != state) states.add(state);
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        };
        File wav = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rte/record/test.wav");
        RecordService.options.format = 2;
        command(1, wav.getPath());
        waitFor(() -> last(states) == 2);
        command(4, null);
        waitFor(() -> last(states) == 3);
        command(3, null);
        waitFor(() -> last(states) == 2);
        command(2, null);
        waitFor(() -> last(states) == 1 && states.contains(5));

        assertEquals(List.of(2, 3, 2), states.subList(0, 3));
        assertEquals(5, (int) states.get(states.size() - 2));
        byte[] bytes = Files.readAllBytes(wav.toPath());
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
        assertEquals(tone.sample * 2, bytes.length - 44);
        for (int i = 0; i < tone.sample; i++) {
            assertEquals(ToneSource.at(i), header.getShort(44 + 2 * i));
        }
        assertEquals(0, wav.getParentFile().listFiles((dir, name) -> name.endsWith(".pcm")).length);
    }

    private static int last(List<Integer> states) {
        return states.isEmpty() ? 0 : states.get(states.size() - 1);
    }

    private static NoteActivity openNewNote() {
        MainActivity main = (MainActivity) AppStart.launch();
        ((EditorFragmentBinding) main.binding).overlayLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return note;
    }

    /** Audio tab, record button: RECORD_AUDIO is asked for and granted, and the recording popup shows. */
    private static RecordPopup openRecorder(NoteActivity note) {
        ShadowAudioRecord.setSource(new ToneSource());
        ((ToolbarEditorBinding) note.binding).bottomSheet.getToolbar().secondIconButton.performClick();
        ((ButtonRowAltBinding) audioTab(note).binding).buttonSecond.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(note).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        shadowOf(note.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        note.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        RecordPopup popup = (RecordPopup) shadowOf(note.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    private static EditorBottomSheetTabAudio audioTab(NoteActivity note) {
        return (EditorBottomSheetTabAudio) ((ToolbarEditorBinding) note.binding).bottomSheet.getContent().getChildAt(0);
    }

    private static RichTextEditor editor(NoteActivity note) {
        return ((ToolbarEditorBinding) note.binding).bottomSheetContent.editor;
    }

    /** The last script the editor was given (queued for its page) that contains text, or null. */
    private static String lastScript(RichTextEditor editor, String text) {
        String found = null;
        for (Object entry : editor.pendingScripts) {
            String script = (String) ((Pair) entry).first;
            if (script.contains(text)) found = script;
        }
        return found;
    }

    private void awaitState(int state) {
        runServices();
        waitFor(() -> RecordingSession.getInstance().state == state);
    }

    private void command(int action, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordService.class).putExtra("action_type", action);
        RuntimeEnvironment.getApplication().startService(path == null ? intent : intent.putExtra("path", path));
        runServices();
    }

    /** Does what the system does with the services the app starts: runs RecordService's commands. */
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) service = Robolectric.buildService(RecordService.class, intent).create();
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** Lets the main looper run until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.yield();
        }
    }

    /** A microphone hearing a 440 Hz tone, read in real time as a blocking read is. */
    static final class ToneSource implements ShadowAudioRecord.AudioRecordSource {
        volatile int sample;

        static short at(int i) {
            return (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            for (int i = 0; i < size; i++) data[offset + i] = at(sample++);
            pace(size);
            return size;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            for (int i = 0; i + 1 < size; i += 2) {
                short s = at(sample++);
                data[offset + i] = (byte) s;
                data[offset + i + 1] = (byte) (s >> 8);
            }
            pace(size / 2);
            return size;
        }

        private static void pace(int samples) {
            try {
                Thread.sleep(samples * 1000L / 16000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
