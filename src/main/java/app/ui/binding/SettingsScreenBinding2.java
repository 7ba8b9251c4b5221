/*
 * Concrete settings binding. The public constructor maps the inflated tree into twenty slots with
 * viewIds, and the private constructor hands fifteen of those slots to the base fields. From then
 * on, dirtyFlags tracks pending work under the instance lock: invalidateAll sets it to 1,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class SettingsScreenBinding2 extends SettingsItemsBinding
{
  /**
   * Seventeen view ids, mapped to slots 3 to 19; slots 0, 1 and 2 have no entry.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIds = sparseIntArray;

    sparseIntArray.put(2131362194, 4);
    sparseIntArray.put(2131361885, 3);
    sparseIntArray.put(2131362759, 12);
    sparseIntArray.put(2131362776, 19);
    sparseIntArray.put(2131362758, 14);
    sparseIntArray.put(2131361899, 5);
    sparseIntArray.put(2131362613, 6);
    sparseIntArray.put(2131362610, 7);
    sparseIntArray.put(2131362620, 10);
    sparseIntArray.put(2131362611, 11);
    sparseIntArray.put(2131362612, 13);
    sparseIntArray.put(2131362615, 15);
    sparseIntArray.put(2131362616, 16);
    sparseIntArray.put(2131362614, 17);
    sparseIntArray.put(2131362619, 18);
    sparseIntArray.put(2131362617, 8);
    sparseIntArray.put(2131362618, 9);
  }

  public SettingsScreenBinding2(View root)
  {
    // Twenty slots cover every index read below, up to 19.
    this(root, ViewDataBinding.mapBindings(root, 20, null, viewIds));
  }

  // Receives the views mapped once from the layout.
  private SettingsScreenBinding2(View root, Object[] bindings)
  {
    // Slot order is not row order: rowOne comes from slot 7, rowTwo from slot 11, rowFour from
    // slot 6, and the icon from slot 4.
    super(null, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[6], (LinearLayout) bindings[17], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[19]);

    LinearLayout headerRow = (LinearLayout) bindings[3];
    CardView headerCard = (CardView) bindings[5];
    LinearLayout extraRow = (LinearLayout) bindings[18];

    frame.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);

    Object object = bindings[2];
    // Slot 2 is checked only when mapping filled it.
    if (object != null)
    {
      ViewBindingChecks.checkRequiredViews((View) object);
    }

    N(root);

    // Called last, once every field is set, so the binding starts out pending with dirtyFlags at 1
    // instead of the initial -1.
    invalidateAll();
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
