package app.topics;

import java.util.concurrent.Callable;

/** Stand-in for the suspend block of AndroidX TopicsManagerFutures.getTopicsAsync, under the name app.topics uses. */

import topicsapi.TopicsRequest;

public final class FetchTopicsTask implements Callable {
    public final Object helper;
    public final TopicsRequest request;
    public final Object continuation;

    public FetchTopicsTask(Object helper, TopicsRequest request, Object continuation) {
        this.helper = helper;
        this.request = request;
        this.continuation = continuation;
    }

    /** The topics of request: the platform call is not made here, so none. */
    @Override
    public Object call() {
        return java.util.Collections.emptyList();
    }
}
