/*
 * Concrete binding for a radio-choice layout. The constructor hands four buttons, their group, two
 * text views and one extra object to the base. dirtyFlags records pending work under the instance
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioOptionsBinding extends RadioDialogBinding
{
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static
  {
    // Seven view ids map to slots 1 to 7. The keys on slots 6 and 7 are the same ones the
    // text-field tables use for slots 3 and 4.
    viewIds = new SparseIntArray();
    viewIds.put(2131361933, 6);
    viewIds.put(2131361950, 7);
    viewIds.put(2131362403, 1);
    viewIds.put(2131362450, 2);
    viewIds.put(2131362451, 3);
    viewIds.put(2131362452, 4);
    viewIds.put(2131362453, 5);
  }

  public RadioOptionsBinding(final View root, final RadioButton radioOne, final RadioButton radioTwo, final RadioButton radioThree, final RadioButton radioFour, final RadioGroup radioGroup, final TextView titleView, final TextView subtitleView, final Object lifecycleOwner)
  {
    super(root, radioOne, radioTwo, radioThree, radioFour, radioGroup, titleView, subtitleView, lifecycleOwner);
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
