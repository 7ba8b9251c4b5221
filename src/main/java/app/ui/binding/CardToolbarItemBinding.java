/*
 * Concrete card-and-toolbar binding. The public constructor maps the inflated tree into a
 * nine-slot array with viewIds, and the private one spreads those slots into the base fields. From
 * then on, dirtyFlags drives the pending cycle: invalidateAll marks work, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;

public final class CardToolbarItemBinding extends CardToolbarBinding
{
  /**
   * Maps view ids to slots in the mapped array; slots 0, 1 and 2 have no entry here.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static
  {
    viewIds = new SparseIntArray();

    viewIds.put(2131361886, 3);
    viewIds.put(2131361887, 8);
    viewIds.put(2131362494, 6);
    viewIds.put(2131362495, 7);
    viewIds.put(2131362496, 5);
    viewIds.put(2131362727, 4);
  }

  public CardToolbarItemBinding(final View view)
  {
    // Nine slots cover every index read below, the highest being 8.
    this(view, ViewDataBinding.mapBindings(view, 9, null, viewIds));
  }

  // Receives the views mapped once from the layout.
  private CardToolbarItemBinding(final View view, final Object[] bindings)
  {
    // Slot order matters here: 1 is frame, 8 is card, 6 and 7 are the two avatars, and 4 is
    // toolbar.
    super(null, view, (FrameLayout) bindings[1], (CardView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (MaterialToolbar) bindings[4]);

    AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
    CardView avatarsCard = (CardView) bindings[5];

    frame.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    // Slot 2 is checked only when mapping found a view for it.
    Object object = bindings[2];
    if (object != null)
    {
      ViewBindingChecks.checkRequiredViews((View) object);
    }

    N(view);

    // Runs after every field is set, replacing the initial -1 in dirtyFlags with 1 so a pending
    // binding is reported.
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No variables are bound, so executing only clears the flags under the same lock that guards
      // their writes.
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
