package app.model;

/** Stand-in for Crashlytics' CrashlyticsReport (what a report sends), under the name app.reporting uses. */
public class Payload {
}
