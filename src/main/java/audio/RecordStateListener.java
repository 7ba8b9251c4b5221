package audio;

/**
 * Told of the recorder's state changes (1 IDLE, 2 RECORDING, 3 PAUSE, 4 STOP, 5 FINISH) and of its
 * errors, on the main thread.
 */
public interface RecordStateListener {
    /**
     * state is one of RecordingSession's constants IDLE to FINISH, 1 to 5.
     */
    void onStateChanged(int state);

    void onError(String error);
}
