/*
 * Holds the suspend state for SessionConfigRepository.fetchConfigs. On resume it stores the
 * incoming result, sets the sign bit of resultFlags and calls fetchConfigs again with itself, so
 * that call continues from the state saved in this object.
 */
package sessions;

import continuations.BaseContinuation;
import coroutine.Completion;
import sync.SyncLock;

/**
 * Suspend state of {@link SessionConfigRepository#fetchConfigs}.
 */
public final class ConfigFetchContinuation extends BaseContinuation {
    /* synthetic */ public Object result;
    public int resultFlags;
    public SyncLock store;

    public final /* synthetic */ SessionConfigRepository owner;
    public Object pendingValue;

    public ConfigFetchContinuation(SessionConfigRepository sessionConfigRepository, Completion completion) {
        super(completion);
        this.owner = sessionConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits; for example, flags
        // 2 become 0x80000002.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchConfigs(this);
    }
}
