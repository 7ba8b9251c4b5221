/*
 * Concrete grid cell binding that builds its own views from a root view instead of receiving them
 * ready-made. The public constructor calls ViewDataBinding.mapBindings with sViewsWithIds to
 * collect views into an array, then the private constructor casts each slot into a field. The
 * constructor ends with invalidateAll, so a new binding starts with a pending pass, which
 * executeBindings clears.
 */
package app.mediapicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixronia.mediapicker.common.MPSquareImageView;
import androidx.databinding.ViewDataBinding;

public final class MediaThumbnailBindingImpl extends MediaThumbnailBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * With all bits set, hasPendingBindings would return true from the start; the constructor's
   * invalidateAll then narrows the value to 0x1, which is still nonzero.
   */
  public long dirtyFlags = -1L;

  static {
    // Ids map to indexes 1 to 4; index 0 holds the root and so has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362305, 1);
    sViewsWithIds.put(2131362315, 2);
    sViewsWithIds.put(2131362303, 3);
    sViewsWithIds.put(2131362302, 4);
  }


  @NonNull
  public final FrameLayout rootLayout;

  public MediaThumbnailBindingImpl(@NonNull View root) {
    // 5 slots: index 0 for the root layout plus the four ids in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
  }

  // bindings holds the views found under root, at the indexes given in sViewsWithIds
  private MediaThumbnailBindingImpl(View root, Object[] bindings) {
    // Slots go to the parent's fields out of index order: iconView from 4, checkView from 3,
    // imageView from 1, labelText from 2.
    super(null, root
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (MPSquareImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's tag is cleared after mapBindings has run, so the view holds no tag from this
    // point on.
    this.rootLayout.setTag(null);
    N(root);
    // Called last so that the flag is set once every field has been assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
