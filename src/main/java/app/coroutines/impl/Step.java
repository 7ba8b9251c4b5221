/*
 * One operation that takes a value and a Continuation and returns an arbitrary result.
 */
package app.coroutines.impl;

import coroutines.Continuation;

public interface Step {
  Object execute(Object obj, Continuation continuation);
}
