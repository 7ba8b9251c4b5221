/*
 * Concrete plain-content binding whose dirtyFlags word is guarded by the instance lock.
 * invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlainContentItemBinding extends PlainContentBinding
{
  /**
   * Three view ids, mapped to slots 1, 2 and 3.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static
  {
    viewIds = new SparseIntArray();

    viewIds.put(2131361937, 3);
    viewIds.put(2131362761, 2);
    viewIds.put(2131362775, 1);
  }

  public PlainContentItemBinding(Object bindings, View root, int fieldCount)
  {
    // fieldCount goes straight to the base as the count of observable local fields.
    super(bindings, root, fieldCount);
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
      {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }

    M();
  }
}
