/*
 * Holder for a list of entries, a ProviderHelper, a TaskQueue and a ContentResolver, all set once
 * by the constructor.
 */
package app.provider;

import app.queue.TaskQueue;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

public final class ContentRepository {
    public final ProviderHelper helper;
    public final TaskQueue queue;
    public final ContentResolver resolver;
    public final List entries;

    public ContentRepository(ArrayList entries, ProviderHelper helper, TaskQueue queue, ContentResolver resolver) {
        this.helper = helper;
        this.queue = queue;
        this.resolver = resolver;
        // The list is kept as passed, not copied, so the caller's later changes show through
        // entries.
        this.entries = entries;
    }
}
