/*
 * Concrete item binding that only tracks whether a binding pass is pending and sets no view
 * values. invalidateAll sets one dirty bit and then calls M(); executeBindings clears the word.
 * All three methods read or write dirtyFlags under this object's monitor.
 */
package app.mediapicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixronia.mediapicker.common.MPSquareShapeableImageView;

public final class MediaItemBindingImpl extends MediaItemBinding {

  /**
   * Gives each of the three view ids its binding array index, 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags ;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362305, 1);
    sViewsWithIds.put(2131362319, 2);
    sViewsWithIds.put(2131362314, 3);
  }

  public MediaItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull MPSquareShapeableImageView thumbnail, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView durationText) {
    super(bindingComponent, root, thumbnail, nameText, durationText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables whose changes need separate
        // tracking.
        dirtyFlags = 0x1L;
    }
    M();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resetting to zero is the entire binding pass, so hasPendingBindings turns false right after
    // this.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
