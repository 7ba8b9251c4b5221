package aitasks;

/** Settings of an AI request (AiTask): how long it may wait for its answer. */
public final class AiTaskOptions {
    /**
     * 120,000 ms is two minutes from queueing to the answer.
     */
    public static final AiTaskOptions DEFAULT = new AiTaskOptions(120_000L);

    public final long timeoutMillis;

    public AiTaskOptions(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
