package audio;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.picker.CallbackDispatcher;
import encoder.Mp3EncodeThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * The recorder: one per process. States 1 IDLE, 2 RECORDING, 3 PAUSE, 4 STOP, 5 FINISH. A
 * RecordingThread reads the microphone; MP3 goes through an Mp3EncodeThread, WAV and PCM are written
 * as raw parts (one per pass between pauses) and merged into outputFile on stop.
 */
public final class RecordingSession {
    public static final int IDLE = 1;
    public static final int RECORDING = 2;
    public static final int PAUSE = 3;
    public static final int STOP = 4;
    public static final int FINISH = 5;

    private static final RecordingSession instance = new RecordingSession();

    /**
     * volatile, so a change made here is seen by the RecordingThread, which runs on its own
     * thread.
     */
    public volatile int state = IDLE;
    public AudioFormat format;
    public RecordStateListener listener;
    public RecordDataListener frameListener;
    /** Told when the file is done: its payload is the RecordPopup that keeps or discards it. */
    public CallbackDispatcher callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public File outputFile;
    public File pcmFile;
    public final List<File> recordedFiles = new ArrayList<>();
    public Mp3EncodeThread mp3Encoder;
    public RecordingThread thread;

    public static RecordingSession getInstance() {
        return instance;
    }

    /** Starts a new recording into path with the given format (AudioFormat.format 1 MP3, 2 WAV, 3 PCM). */
    public void start(String path, AudioFormat format) {
        // A start while recording or paused is only logged and ignored.
        if (state != IDLE && state != STOP) {
            Log.w("RecordingSession", "start: state is " + state);
            return;
        }
        this.format = format;
        this.outputFile = new File(path);
        this.recordedFiles.clear();
        // Parts sit beside outputFile; nanoTime keeps each pass's file name distinct.
        this.pcmFile = newPartFile();
        startThread();
    }

    public void pause() {
        if (state != RECORDING) {
            return;
        }
        // Only the state changes; the running pass ends itself on seeing it.
        state = PAUSE;
        notifyStateChanged();
    }

    public void resume() {
        if (state != PAUSE) {
            return;
        }
        // Joins the old pass first, so its part is in recordedFiles before the next pass and parts
        // stay in order.
        awaitThread();
        this.pcmFile = newPartFile();
        startThread();
    }

    public void stop() {
        if (state == IDLE) {
            return;
        }
        if (state == PAUSE) {
            // No pass is recording: finish here what the thread would have finished.
            awaitThread();
            if (format.format == 1) {
                state = IDLE;
                notifyStateChanged();
                onRecordingFinished();
            } else {
                stopRecording();
                state = IDLE;
                notifyStateChanged();
            }
        } else {
            // While recording, the thread sees STOP and finishes the file itself.
            state = STOP;
            notifyStateChanged();
        }
    }

    /** Waits for the paused pass to end (within one read), so that its part is in recordedFiles. */
    private void awaitThread() {
        RecordingThread last = thread;
        // A thread joining itself would wait forever.
        if (last != null && last != Thread.currentThread()) {
            try {
                last.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void startThread() {
        // Creating the RecordingThread opens the microphone and may throw; the state then goes
        // back to IDLE.
        try {
            thread = new RecordingThread(this);
            thread.start();
        } catch (RuntimeException e) {
            Log.e("RecordingSession", "cannot open the microphone", e);
            state = IDLE;
            showError("录音失败");
        }
    }

    private File newPartFile() {
        File dir = outputFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        // With no parent directory, the part goes to a relative path of that name.
        return new File(dir, "record_tmp_" + System.nanoTime() + ".pcm");
    }

    public void notifyStateChanged() {
        if (listener != null) {
            // Posted to the main looper, so the listener always runs on the main thread.
            handler.post(new MediaTask(this, 0));
        }
    }

    public void showError(String error) {
        if (listener != null) {
            handler.post(new MediaTask(this, error));
        }
    }

    /** WAV/PCM: merges the recorded parts into outputFile (WAV gets its header), then reports the file. */
    public void stopRecording() {
        try {
            boolean wav = format.format == 2;
            long dataLength = 0;
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                if (wav) {
                    // 44 placeholder bytes; the real header is written once the data length is
                    // known.
                    out.write(new byte[44]);
                }
                byte[] buffer = new byte[8192];
                for (File part : recordedFiles) {
                    try (FileInputStream in = new FileInputStream(part)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            dataLength += n;
                        }
                    }
                    // A part is deleted only after it has been copied out.
                    part.delete();
                }
            }
            recordedFiles.clear();
            if (wav) {
                // RandomAccessFile opens at offset 0 without truncating, so only the 44
                // placeholder bytes are overwritten.
                try (RandomAccessFile file = new RandomAccessFile(outputFile, "rw")) {
                    // The header is fixed at 16000 Hz, mono and 16 bits, so the parts must be
                    // recorded that way: byte rate 32000.
                    file.write(wavHeader(dataLength, 16000, 1, 16));
                }
            }
        } catch (IOException e) {
            Log.e("RecordingSession", "merge failed", e);
            showError("录音失败");
            return;
        }
        handler.post(new MediaTask(this, 1));
    }

    /** MP3: lets the encoder write what is queued and close the file, then reports the file. */
    public void onRecordingFinished() {
        Mp3EncodeThread encoder = mp3Encoder;
        // Cleared first, so a second call finds null and only reports the file.
        mp3Encoder = null;
        if (encoder == null) {
            handler.post(new MediaTask(this, 1));
            return;
        }
        encoder.stopSafe(() -> handler.post(new MediaTask(this, 1)));
    }

    /** The 44-byte RIFF/WAVE header of 16-bit PCM data of dataLength bytes. */
    public static byte[] wavHeader(long dataLength, int sampleRate, int channels, int bits) {
        int byteRate = sampleRate * channels * bits / 8;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // RIFF size is the file length minus 8: 36 + data, so 32000 data bytes give 32036.
        putInt(h, 4, (int) (dataLength + 36));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        // Two-byte little-endian fields: only the low byte is set, and the high byte stays zero
        // from the new array. 1 is PCM.
        h[20] = 1;
        h[22] = (byte) channels;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        // Block align: 1 × 16 / 8 = 2 bytes per frame for mono.
        h[32] = (byte) (channels * bits / 8);
        h[34] = (byte) bits;
        put(h, 36, "data");
        putInt(h, 40, (int) dataLength);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Little-endian, low byte first; the int keeps the low 32 bits, so sizes read as unsigned up
     * to 4 GiB.
     */
    private static void putInt(byte[] h, int at, int v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }
}
