package encoder;

import android.util.Log;

import com.ixronia.rte.toolbar.record.recorder.mp3.Mp3Encoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Encodes the queued AudioChunks (16 kHz mono) to MP3 through LAME and writes them to file. The
 * recording thread adds chunks to queue and wakes it with notify(); stopSafe() lets it drain the
 * queue, flush the last frames, close the file and call back.
 */
public final class Mp3EncodeThread extends Thread {
    /**
     * Adders must call notify() while holding this thread's lock; next() checks, waits and removes
     * under that same lock.
     */
    public final List<AudioChunk> queue = Collections.synchronizedList(new ArrayList<>());
    public final File file;
    public final byte[] mp3Buffer;
    public FileOutputStream output;
    public volatile Runnable onFinish;

    /**
     * For example, bufferSize 4096 gives a buffer of 7200 + 10240 = 17440 bytes.
     */
    public Mp3EncodeThread(File file, int bufferSize) throws FileNotFoundException {
        this.file = file;
        // LAME's worst case: 1.25 * samples + 7200 bytes.
        this.mp3Buffer = new byte[(int) (7200 + bufferSize * 2 * 1.25)];
        File dir = file.getParentFile();
        if (dir != null) {
            // The mkdirs result is ignored; a folder that cannot be made surfaces as
            // FileNotFoundException on the next line.
            dir.mkdirs();
        }
        this.output = new FileOutputStream(file);
        // This runs only once the file is open, so a constructor that throws leaves the encoder
        // uninitialised.
        Mp3Encoder.init(16000, 1, 16000, 32, 7);
    }

    @Override
    public void run() {
        while (true) {
            AudioChunk chunk = next();
            if (chunk == null) {
                break;
            }
            // The same samples go in as both the left and the right input.
            int encoded = Mp3Encoder.encode(chunk.samples, chunk.samples, chunk.size, mp3Buffer);
            write(encoded);
        }
        // The flush comes after the queue is drained, so the last frames follow all the encoded
        // audio.
        write(Mp3Encoder.flush(mp3Buffer));
        try {
            output.close();
        } catch (IOException e) {
            Log.e("Mp3EncodeThread", "close failed", e);
        }
        // onFinish is read once; it stays null if the wait ended by interrupt rather than by
        // stopSafe.
        Runnable callback = onFinish;
        if (callback != null) {
            callback.run();
        }
    }

    /** The next queued chunk, waiting while the queue is empty; null once stopped and drained. */
    private AudioChunk next() {
        synchronized (this) {
            while (queue.isEmpty()) {
                // A stop request ends the loop only once the queue is empty, so queued chunks are
                // still encoded.
                if (onFinish != null) {
                    return null;
                }
                try {
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt ends encoding like a stop does; run() still flushes and closes
                    // the file.
                    return null;
                }
            }
            return queue.remove(0);
        }
    }

    private void write(int length) {
        // Zero or negative counts have nothing to write.
        if (length <= 0) {
            return;
        }
        try {
            output.write(mp3Buffer, 0, length);
        } catch (IOException e) {
            // A failed write is only logged, and encoding goes on.
            Log.e("Mp3EncodeThread", "write failed", e);
        }
    }

    /** Encodes what is still queued, then closes the file and runs onFinish on this thread. */
    public void stopSafe(Runnable onFinish) {
        synchronized (this) {
            // It is set under the lock before notify(), so next() sees it on waking.
            this.onFinish = onFinish;
            notify();
        }
    }
}
