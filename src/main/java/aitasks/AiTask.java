package aitasks;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseProvider;
import app.services.NoteStore;
import app.services.SessionPipeline;
import app.telemetry.QueueEntry;
import callback.ValueCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

/**
 * The editor's AI request (the AI tab's aiTask): it queues the text with the AI service, polls the
 * queue entry through SessionPipeline until the service has finished it, and hands the answer, or
 * null when the request failed, to the callback on the main thread. cancel() stops it.
 */
public final class AiTask {
    /** Holds the running request's subscriptions, as SessionPipeline records them. */
    public final NoteStore store = new NoteStore();
    public AiTaskOptions options = AiTaskOptions.DEFAULT;

    /**
     * A request already running keeps the timeout it read when it started.
     */
    public void init(AiTaskOptions options) {
        this.options = options;
    }

    /** mode: the tab's action, sent as the job's type. */
    public void ask(int mode, String text, ValueCallback callback) {
        // The timeout covers the whole chain, from queueing to the answer. Any error, timeout
        // included, reaches the callback as null on the main thread.
        store.track(DatabaseProvider.getInstance().queueAi(text, mode, Locale.getDefault().getLanguage())
                .map(QueueEntry::getQueueId)
                .flatMap(token -> (Single<String>) new SessionPipeline(store).apply(token))
                .timeout(options.timeoutMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> callback.accept(null)));
    }

    /**
     * Detaching the store drops the subscriptions it tracked, so a cancelled request never calls
     * back.
     */
    public void cancel() {
        store.detachView();
    }
}
