package dispatch;

import java.util.concurrent.ThreadPoolExecutor;

import audio.RecordingSession;
import metadata.LoaderCallback;

/**
 * Merged runnable; kind picks the job. 6: hands a PCM frame (args[0]) to the recorder's
 * (owner) frame listener. 8: the EmojiCompat background loader (args: callback, executor): no
 * emoji font provider is installed, so it reports the failure and shuts its executor down.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Leaves second null; kind 6 needs only the frame.
     */
    public DispatchRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.first = value;
        this.second = null;
    }

    public DispatchRunnable(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                RecordingSession session = (RecordingSession) owner;
                // With no listener, the frame is dropped.
                if (session.frameListener != null) {
                    session.frameListener.onData((byte[]) first);
                }
                return;
            }
            // Any kind other than 6 lands here, not just 8.
            default: {
                LoaderCallback callback = (LoaderCallback) first;
                // The executor is shut down even if onFailed throws.
                try {
                    callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
                } finally {
                    ((ThreadPoolExecutor) second).shutdown();
                }
            }
        }
    }
}
