package app.callback;

/**
 * Receives one value.
 */
public interface ValueConsumer {
    /**
     * The interface places no limit on value, so an implementer may receive null.
     */
    void accept(Object value);
}
