package coreutil;

import java.util.concurrent.ThreadFactory;

/** Stand-in for EmojiCompat's ConcurrencyHelpers thread factory (named, background priority), under the name app.fingerprint uses. */

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
