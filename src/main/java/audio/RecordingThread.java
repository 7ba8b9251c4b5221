/*
 * Captures microphone audio at 16000 Hz, mono, 16-bit for a RecordingSession and delivers it in
 * one of two ways: as raw bytes written to the session's pcmFile, or as sample chunks queued to an
 * Mp3EncodeThread. The constructor sizes the buffer, creates the AudioRecord and, for format 1,
 * starts the encoder. run() sets state 2 and loops while the state stays 2, posting a copy of each
 * buffer to the frame listener through the session handler. Another thread ends the loop by
 * changing the state. Afterwards state 3 is left as it is (a pause); any other state is reset to 1
 * and the listener is notified.
 */
package audio;

import android.media.AudioRecord;

import dispatch.DispatchRunnable;
import encoder.AudioChunk;
import encoder.Mp3EncodeThread;
import logging.Logger;
import util.FormatIndex;

import java.io.FileOutputStream;
import java.io.IOException;

//录制线程
public final class RecordingThread extends Thread {
    public final AudioRecord audioRecord;
    public final int bufferSize;
    public final RecordingSession recorder; //录音追踪器

    public RecordingThread(RecordingSession recorder) {
        this.recorder = recorder;
        recorder.format.getClass();
        recorder.format.getClass();
        recorder.format.getClass();
        // On Android 16 is CHANNEL_IN_MONO and 2 is ENCODING_PCM_16BIT; the result is a size in
        // bytes and is reused as the length of every read buffer.
        this.bufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        Logger.info("d", "record buffer size = %s", bufferSize);

        recorder.format.getClass();
        recorder.format.getClass();
        recorder.format.getClass();
        recorder.format.getClass();
        // Audio source 1 is the microphone. The rate, channel and encoding match the size query,
        // so bufferSize fits this recorder.
        this.audioRecord = new AudioRecord(1, 16000, 16, 2, bufferSize);
        Logger.debug("d", "old audioRecord");

        // Only format 1 gets an encoder, started here so it is already waiting for chunks when
        // run() begins. If creation fails, mp3Encoder stays null and run() reports an error
        // instead of recording. An encoder that already exists is kept, and only a warning is
        // logged.
        if (recorder.format.format == 1) {
            if (recorder.mp3Encoder == null) {
                try {
                    recorder.mp3Encoder = new Mp3EncodeThread(recorder.outputFile, bufferSize);
                    recorder.mp3Encoder.start();
                } catch (Exception e) {
                    Logger.error(e, "d", e.getMessage());
                }
            } else {
                Logger.warn("d", "mp3EncodeThread != null, 请检查代码");
            }
        }

    }

    @Override
    public void run() {
        super.run();
        if (FormatIndex.of(this.recorder.format.format) != 0) { //WAV、PCM
            RecordingSession recorder = this.recorder;
            // State 2 must be set before the loop, because the loop only runs while the state
            // equals 2.
            recorder.state = 2;
            recorder.notifyStateChanged();
            Object[] args = new Object[0];
            Logger.info("d", "开始录制 Pcm", args);
            FileOutputStream output = null;
            try {
                output = new FileOutputStream(this.recorder.pcmFile); //打开输出文件
                this.audioRecord.startRecording();
                int size = this.bufferSize;
                byte[] buffer = new byte[size];
                while (this.recorder.state == 2) {
                    // read returns how many bytes were filled, and only that many are written to
                    // the file.
                    int read = this.audioRecord.read(buffer, 0, size);
                    RecordingSession recorder2 = this.recorder;
                    if (recorder2.frameListener != null) { //有帧监听器
                        // A copy is posted because buffer is overwritten by the next read.
                        recorder2.handler.post(new DispatchRunnable(recorder2, 6, buffer.clone())); //抛出事件
                    }
                    output.write(buffer, 0, read); //写入Pcm
                    output.flush(); //冲刷输出管道
                }
                this.audioRecord.stop();
                RecordingSession recorder3 = this.recorder;
                // The segment file is recorded on every exit from the loop that does not throw,
                // whether the session is stopping or pausing.
                recorder3.recordedFiles.add(recorder3.pcmFile); //暂留记录
                // State 4 means a stop was requested and hands over to stopRecording. Any other
                // exit state is only logged as a pause.
                if (this.recorder.state == 4) {
                    this.recorder.stopRecording(); //停止录音
                } else {
                    Logger.debug("d", "暂停！");
                }
            } catch (Exception e) {
                // After a failure the state reset below still runs, so the listener leaves state 2
                // unless the state is 3.
                Logger.error(e, "d", e.getMessage());
                this.recorder.showError("录音失败");
            } finally {
                //关闭输出管道
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // A pause (state 3) keeps its state so recording can resume. Every other case returns
            // the session to state 1 and notifies.
            if (this.recorder.state != 3) {
                RecordingSession recorder4 = this.recorder;
                recorder4.state = 1;
                recorder4.notifyStateChanged();
                Logger.info("d", "录音结束");
            }
        } else {//MP3
            RecordingSession recorder5 = this.recorder;
            // Bails out before startRecording when the constructor could not create the encoder,
            // so the recorder is never started.
            if (recorder5.mp3Encoder == null) {
                recorder5.showError("录音失败");
                return;
            }
            recorder5.state = 2;
            recorder5.notifyStateChanged();
            try {
                this.audioRecord.startRecording();
                int size = this.bufferSize;
                // The array holds bufferSize shorts, the same element count as the byte buffer on
                // the PCM path, so each read asks for up to that many 16-bit samples.
                short[] samples = new short[size];
                while (this.recorder.state == 2) {
                    int read = this.audioRecord.read(samples, 0, size); //从音频管道中读取录音数据
                    Mp3EncodeThread encoder = this.recorder.mp3Encoder;
                    if (encoder != null) {
                        AudioChunk chunk = new AudioChunk();
                        // The array is cloned because the next read overwrites samples. chunk.size
                        // carries the real count read.
                        chunk.samples = (short[]) samples.clone();
                        chunk.size = read;
                        encoder.queue.add(chunk);
                        // notify requires holding the encoder's monitor, or it throws
                        // IllegalMonitorStateException; this wakes an encoder waiting on itself
                        // for new chunks.
                        synchronized (encoder) {
                            encoder.notify();
                        }
                    }
                    RecordingSession recorder6 = this.recorder;
                    // Builds little-endian bytes from each of the size samples, low byte first;
                    // for example, sample 0x1234 becomes bytes 0x34, 0x12 at positions 2i and
                    // 2i+1.
                    byte[] bytes = new byte[(size << 1)];
                    for (int i = 0; i < size; i++) {
                        int j = i * 2;
                        bytes[j] = (byte) samples[i];
                        bytes[j + 1] = (byte) (samples[i] >> 8);
                    }
                    if (recorder6.frameListener != null) {
                        recorder6.handler.post(new DispatchRunnable(recorder6, 6, bytes));
                    }
                }
                this.audioRecord.stop();
            } catch (Exception e3) {
                Logger.error(e3, "d", e3.getMessage());
                this.recorder.showError("录音失败");
            }
            // Unlike the PCM path, finishing here calls onRecordingFinished directly, and a pause
            // (state 3) only logs.
            if (this.recorder.state != 3) {
                RecordingSession recorder7 = this.recorder;
                recorder7.state = 1;
                recorder7.notifyStateChanged();
                this.recorder.onRecordingFinished();
                return;
            }
            Logger.info("d", "暂停");
        }
    }
}
