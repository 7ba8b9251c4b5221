/*
 * Continuation that keeps the stage's saved state (input, label, source and step) across a
 * suspension. On resume it stores the resumed value in input and re-enters stage.run with itself,
 * returning whatever run returns.
 */
package app.coroutines.impl;

import continuations.BaseContinuation;

import coroutines.Continuation;

import records.RecordBuilder;

public final class FlowContinuation extends BaseContinuation {
  public Object input;
  public int label;
  public RecordBuilder source;
  public Step step;
  public final RecordBuilder stage;

  public FlowContinuation(final RecordBuilder stage, final Continuation completion) {
    super(completion);
    this.stage = stage;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return stage.run(null, this);
  }
}
