package buffers;

import notifications.ErrorNotification;
import notifications.Notification;
import reactive.StreamSubscriber;

/** Stand-in for RxJava's AppendOnlyLinkedArrayList (queued signals replayed to a subscriber), under the name the app/streams copy uses. */

public final class AppendOnlyBuffer {
    public static final int CAPACITY = 4;
    /** Slots 0..CAPACITY-1 hold values, the last slot links the next array. */
    public final Object[] head = new Object[CAPACITY + 1];
    public Object[] tail = head;
    public int offset;

    public void add(Object value) {
        if (offset == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }

    /** Replays the values to subscriber; true once a terminal signal was delivered. */
    public boolean accept(StreamSubscriber subscriber) {
        Object[] array = head;
        while (array != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object value = array[i];
                if (value == null) {
                    break;
                }
                if (value == Notification.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (value instanceof ErrorNotification) {
                    subscriber.onError(((ErrorNotification) value).error);
                    return true;
                }
                subscriber.onNext(value);
            }
            array = (Object[]) array[CAPACITY];
        }
        return false;
    }
}
