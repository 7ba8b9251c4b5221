package topicsapi;

import android.adservices.topics.TopicsManager;

/** Stand-in for AndroidX ads-adservices' TopicsManagerImplCommon over the platform TopicsManager, under the name app.topics uses. */

public final class TopicsClientImpl implements TopicsClient {
    public final TopicsManager manager;
    public final int version;

    public TopicsClientImpl(TopicsManager manager, int version) {
        this.manager = manager;
        this.version = version;
    }
}
