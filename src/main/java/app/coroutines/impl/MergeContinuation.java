/*
 * Saved state for a MergeStep's execute across a suspension. Resuming stores the resumed value in
 * value and calls execute on the same stage again with this continuation.
 */
package app.coroutines.impl;

import continuations.BaseContinuation;

import coroutines.Continuation;

public final class MergeContinuation extends BaseContinuation {
  public Object result;
  public Object value;
  public int label;
  public MergeStep source;
  public final MergeStep stage;

  public MergeContinuation(final MergeStep stage, final Continuation completion) {
    super(completion);
    this.stage = stage;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    return stage.execute(null, this);
  }
}
