/*
 * Holds the suspend state for SessionConfigLoader.load. Resuming records the result, marks
 * resultFlags and calls load again with this continuation.
 */
package sessions;

import continuations.BaseContinuation;
import coroutine.Completion;

/**
 * Suspend state of {@link SessionConfigLoader#load}.
 */
public final class LoadContinuation extends BaseContinuation {
    public final SessionConfigLoader loader;

    public Object result;
    public int resultFlags;
    public SessionConfigLoader loaderState;


    public LoadContinuation(SessionConfigLoader loader, Completion completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; for example, flags 1 become 0x80000001, and the lower bits stay as
        // they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
