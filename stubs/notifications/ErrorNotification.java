package notifications;

/** Stand-in for RxJava's NotificationLite.ErrorNotification, under the name the app/streams copy uses. */
public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }
}
