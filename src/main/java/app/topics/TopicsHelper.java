/*
 * Wraps a Topics API client chosen by the device's AdServices extension level and exposes topic
 * fetching as a future. create returns null when the level is below 4, which includes every device
 * below SDK 30 because the code treats those as level 0; level 4 and level 5 or above get the same
 * system TopicsManager with variant 0 or 1. fetchTopics runs a FetchTopicsTask in a coroutine
 * scope on the main dispatcher and adapts its result.
 */
package app.topics;

import app.reflect.Preconditions;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import coroutines.Checks;
import coroutines.Scopes;

import futures.ResultFuture;

import mainthread.MainDispatcherHolder;

import reactive.FutureAdapters;

import scheduling.WorkerDispatcher;

import sdkinfo.AdServicesExtension;

import topicsapi.TopicsClient;
import topicsapi.TopicsClientImpl;
import topicsapi.TopicsRequest;

public final class TopicsHelper {

    public final TopicsClient delegate;

    public TopicsHelper(TopicsClient delegate) {
        this.delegate = delegate;
    }

    public static final TopicsHelper create(Context context) {
        TopicsClientImpl client;
        Preconditions.checkNotNullParameter(context, "context");
        int extensionVersion = Build.VERSION.SDK_INT >= 30 ? AdServicesExtension.INSTANCE.version() : 0;
        // Extension level 5 and above and level 4 get different client variants.
        if (extensionVersion >= 5) {
            // The system service is checked for null before use, so a missing TopicsManager fails
            // here rather than inside the client.
            Object systemService = context.getSystemService(TopicsManager.class);
            Preconditions.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            client = new TopicsClientImpl((TopicsManager) systemService, 1);
        } else if ((Build.VERSION.SDK_INT >= 30 ? AdServicesExtension.INSTANCE.version() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Preconditions.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            client = new TopicsClientImpl((TopicsManager) systemService, 0);
        } else {
            client = null;
        }
        if (client != null) {
            return new TopicsHelper(client);
        }
        return null;
    }

    /**
     * The request must be non-null; the task receives this helper and the request, and the async
     * job is converted to a ResultFuture for Java callers.
     */
    public ResultFuture fetchTopics(TopicsRequest request) {
        Preconditions.checkNotNullParameter(request, "request");
        WorkerDispatcher dispatcher = Checks.DISPATCHER;
        return FutureAdapters.toFuture(Scopes.launchAsync(Scopes.create(MainDispatcherHolder.DISPATCHER), new FetchTopicsTask(this, request, null)));
    }
}
