/*
 * Suspend block that logs a failed fetch of remote configs for a string key. invoke uses create to
 * build a new instance holding the key and runs invokeSuspend on it. invokeSuspend rethrows a
 * failed input result, otherwise logs an error with the tag SessionConfigFetcher and returns Unit.
 */
package sessions;

import android.util.Log;

import continuation.SuspendBlock;
import core.UnitValue;
import coroutine.Completion;
import functions.BinaryFunction;

/************
 *
 * 一个异步函数，用来记录远程配置获取失败
 *
 */
public final class SessionConfigFetcher extends SuspendBlock implements BinaryFunction {
    /* synthetic */ public Object configKey;

    /**
     * create passes arity 2, matching the two arguments of invoke: the key and the completion.
     */
    public SessionConfigFetcher(int arity, Completion completion){super(arity, completion);}

    @Override
    public final Object invoke(Object key, Object completion) {
        String str = (String) key;
        return ((SessionConfigFetcher) create((Completion) completion, str)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        SessionConfigFetcher sessionConfigFetcher = new SessionConfigFetcher(2, completion);
        sessionConfigFetcher.configKey = obj;
        return sessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // configKey is cast to String; it is the first argument given to invoke, which has already
        // been cast to String there.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.configKey));
        return UnitValue.INSTANCE;
    }
}
