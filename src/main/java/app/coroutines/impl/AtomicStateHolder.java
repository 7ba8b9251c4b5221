/*
 * Slot whose private volatile _state field can be read and swapped atomically from outside the
 * class through the shared static stateUpdater.
 */
package app.coroutines.impl;

import flows.Slot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHolder extends Slot {

  public static final AtomicReferenceFieldUpdater stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(
          AtomicStateHolder.class,
          Object.class,
          "_state");
  private volatile Object _state;
}
