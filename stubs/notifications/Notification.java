package notifications;

/** Stand-in for RxJava's NotificationLite (the completion marker), under the name the app/streams copy uses. */
public enum Notification {
    COMPLETE
}
