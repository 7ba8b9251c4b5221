/*
 * Concrete sheet binding with no variables, whose steps are each synchronized on the instance.
 * dirtyFlags moves to 1 in invalidateAll, is read by hasPendingBindings and is cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class EditTextSheetItemBinding extends EditTextSheetBinding
{
  /**
   * Keys are view ids and values are slots 1 to 4; this table differs from the dialog table only
   * in the key for slot 2.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static
  {
    viewIds = new SparseIntArray();

    viewIds.put(2131361933, 3);
    viewIds.put(2131361950, 4);
    viewIds.put(2131362122, 2);
    viewIds.put(2131362225, 1);
  }

  public EditTextSheetItemBinding(Object obj, View root, TextView titleView, TextView subtitleView, EditText inputField)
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
