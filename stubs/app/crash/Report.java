package app.crash;

import app.model.Payload;

/** Stand-in for Crashlytics' CrashlyticsReportWithSessionId, under the name app.reporting uses. */

public final class Report {
    public final String id;
    public final Payload payload;

    public Report(String id, Payload payload) {
        this.id = id;
        this.payload = payload;
    }
}
