/*
 * Holds the saved state of FlowOps.withLock across a suspension. When resumed, it records the
 * result and calls withLock again with itself as the continuation.
 */
package app.coroutines.impl;

import app.reflect.ObjectHolder;

import continuations.BaseContinuation;

import coroutines.Continuation;

import locks.LockState;

public final class LockContinuation extends BaseContinuation {
  public LockState state;
  public Object result;
  public int label;
  public ObjectHolder flow;

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return FlowOps.withLock(null, this);
  }

  public LockContinuation(final Continuation completion) {
    super(completion);
  }
}
