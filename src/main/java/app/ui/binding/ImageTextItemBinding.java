/*
 * Concrete icon-and-label binding without variables. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ImageTextItemBinding extends ImageTextBinding2
{
  /**
   * Five view ids, mapped to slots 1 to 5.
   */
  public static final SparseIntArray viewIds;

  /**
   * Zero until invalidateAll runs, since the constructor does not call it.
   */
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIds = sparseIntArray;

    sparseIntArray.put(2131362064, 4);
    sparseIntArray.put(2131362065, 5);
    sparseIntArray.put(2131362066, 3);
    sparseIntArray.put(2131362008, 2);
    sparseIntArray.put(2131362061, 1);
  }

  public ImageTextItemBinding(Object obj, View view, ImageView icon, RelativeLayout container, TextView label)
  {
    super(obj, view, icon, container, label);
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so executing just marks the binding clean.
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
