/*
 * Callback shape that takes a Step and a Continuation and returns an arbitrary result.
 */
package app.coroutines.impl;

import coroutines.Continuation;

public interface Stage {
  Object run(Step step, Continuation continuation);
}
