/*
 * Immutable carrier for one push message's fields, assigned once in the constructor with no
 * argument checks, so any reference field may be null.
 */
package app.messaging;

public final class PushPayload {
    public final long messageId;

    public final String title;

    public final String text;

    public final MessageType type;

    /**
     * Platform and event are fixed at declaration and never set by the constructor, so every
     * payload reports ANDROID and MESSAGE_DELIVERED.
     */
    public final Platform platform = Platform.ANDROID;

    public final String senderId;

    public final String collapseKey;

    public final int ttl;

    public final String link;

    public final EventType event = EventType.MESSAGE_DELIVERED;

    public final String data;

    public final String extra;

    public PushPayload(
            long messageId,
            String title,
            String text,
            MessageType type,
            String senderId,
            String collapseKey,
            int ttl,
            String link,
            String data,
            String extra
    ) {
        this.messageId = messageId;
        this.title = title;
        this.text = text;
        this.type = type;
        this.senderId = senderId;
        this.collapseKey = collapseKey;
        this.ttl = ttl;
        this.link = link;
        this.data = data;
        this.extra = extra;
    }
}
