package aitasks;

/** Settings of an AI request (ai.NoteStore): how often its answer is polled, and for how long. */
public final class AiTaskOptions {
    public static final AiTaskOptions DEFAULT = new AiTaskOptions(200L, 120_000L);

    public final long pollIntervalMillis;
    public final long timeoutMillis;

    public AiTaskOptions(long pollIntervalMillis, long timeoutMillis) {
        this.pollIntervalMillis = pollIntervalMillis;
        this.timeoutMillis = timeoutMillis;
    }
}
