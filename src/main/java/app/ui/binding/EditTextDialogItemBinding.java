/*
 * Concrete dialog binding that keeps a dirtyFlags word under the instance lock. invalidateAll sets
 * it to 1, hasPendingBindings reports any non-zero value and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class EditTextDialogItemBinding extends EditTextDialogBinding
{
  /**
   * Slot table keyed by view id, filling slots 1 to 4.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at 0 because the constructor does not call invalidateAll, so nothing is pending until
   * that call.
   */
  public long dirtyFlags;

  static
  {
    viewIds = new SparseIntArray();

    viewIds.put(2131361933, 3);
    viewIds.put(2131361950, 4);
    viewIds.put(2131362124, 2);
    viewIds.put(2131362225, 1);
  }

  public EditTextDialogItemBinding(Object obj, View root, TextView titleView, TextView subtitleView, EditText inputField)
  {
    super(obj, root, titleView, subtitleView, inputField);
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;

      return;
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
