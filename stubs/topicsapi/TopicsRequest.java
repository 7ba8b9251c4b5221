package topicsapi;

/** Stand-in for AndroidX ads-adservices' GetTopicsRequest, under the name app.topics uses. */
public final class TopicsRequest {
    public final String sdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String sdkName, boolean shouldRecordObservation) {
        this.sdkName = sdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
