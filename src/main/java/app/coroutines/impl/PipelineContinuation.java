/*
 * Saved state for a PipelineStage's run, including a job handle and an AtomicStateHolder. Resuming
 * stores the value in second and re-enters run with this continuation.
 */
package app.coroutines.impl;

import continuations.BaseContinuation;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import jobs.JobHandle;

public final class PipelineContinuation extends BaseContinuation {
  public Object second;
  public Object first;
  public int label;
  public JobHandle ext;
  public PipelineStage flow;
  public AtomicStateHolder holder;
  public Step step;
  public final PipelineStage stage;

  public PipelineContinuation(final PipelineStage stage, final Continuation completion) {
    super(completion);
    this.stage = stage;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.second = obj;
    this.label |= Integer.MIN_VALUE;
    // Whatever run returns is discarded, and the caller always gets COROUTINE_SUSPENDED.
    stage.run(null, this);
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
