package continuation;

import continuations.BaseContinuation;
import coroutine.Completion;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, under the name the sessions copy uses. */

public abstract class SuspendBlock extends BaseContinuation implements Completion {
    public final int arity;

    public SuspendBlock(int arity, Completion completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Completion create(Completion completion, Object value);
}
