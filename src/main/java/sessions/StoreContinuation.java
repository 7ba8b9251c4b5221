/*
 * Holds the suspend state for PreferenceStore.edit. Resuming saves the incoming result in input,
 * sets bit 31 of resultFlags and calls edit again with this continuation.
 */
package sessions;

import continuations.BaseContinuation;
import coroutine.Completion;

/**
 * Suspend state of {@link PreferenceStore#edit}.
 */
public final class StoreContinuation extends BaseContinuation {
    public final PreferenceStore store;
    public int resultFlags;
    public Object input;

    public StoreContinuation(PreferenceStore store, Completion completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        // On resume the first two arguments are passed as null, and edit receives this
        // continuation as its third argument.
        return store.edit(null, null, this);
    }
}
