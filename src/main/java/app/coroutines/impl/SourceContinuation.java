/*
 * Saved state for a SourceStep's execute. On resume the value goes into result, and execute is
 * called again on the same stage with this continuation.
 */
package app.coroutines.impl;

import continuations.BaseContinuation;

import coroutines.Continuation;

public final class SourceContinuation extends BaseContinuation {
  public Object result;
  public int label;
  public SourceStep source;
  public final SourceStep stage;

  public SourceContinuation(final SourceStep stage, final Continuation completion) {
    super(completion);
    this.stage = stage;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return stage.execute(null, this);
  }
}
