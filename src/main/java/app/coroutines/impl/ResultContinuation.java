/*
 * Saved state for a ResultStage's run across a suspension, together with the FlowNode it works on.
 * Resuming stores the result and calls run again with this continuation, returning what run
 * returns.
 */
package app.coroutines.impl;

import continuations.BaseContinuation;

import coroutines.Continuation;

import flows.FlowNode;

import stages.ResultStage;

public final class ResultContinuation extends BaseContinuation {

  public Object result;
  public int label;
  public FlowNode flow;
  public final ResultStage stage;

  public ResultContinuation(final ResultStage stage, final Continuation completion) {
    super(completion);
    this.stage = stage;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return stage.run(null, this);
  }
}
