package topicsapi;

/** Stand-in for AndroidX ads-adservices' TopicsManager, under the name app.topics uses. */
public interface TopicsClient {
}
