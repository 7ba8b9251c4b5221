/*
 * Holds FlowOps.throttle's saved state, including an ObjectHolder, across a suspension. When
 * resumed, it re-enters throttle with itself, passing null for the other two arguments.
 */
package app.coroutines.impl;

import app.reflect.ObjectHolder;

import continuations.BaseContinuation;

import coroutines.Continuation;

public final class ThrottleContinuation extends BaseContinuation {
  public Object result;
  public int label;
  public ObjectHolder flow;

  public ThrottleContinuation(final Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return FlowOps.throttle(null, null, this);
  }
}
