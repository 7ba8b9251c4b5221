/*
 * Concrete preview binding whose binding pass only clears a dirty flag and sets no view values.
 * invalidateAll sets the flag under this object's monitor and then calls M(); hasPendingBindings
 * reads it and executeBindings resets it, each under the same monitor. MediaPickerBindingImpl
 * drives these methods on its previewBinding field when the parent binding is invalidated, checked
 * or executed.
 */
package app.mediapicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MediaPreviewBindingImpl extends MediaPreviewBinding {

  /**
   * Six view ids get indexes 1 to 6. Each Impl has its own static table, so id 2131362313 also
   * appearing in MediaPickerBindingImpl's table causes no clash.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags ;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362300, 1);
    sViewsWithIds.put(2131362321, 2);
    sViewsWithIds.put(2131362301, 3);
    sViewsWithIds.put(2131362304, 4);
    sViewsWithIds.put(2131362313, 5);
    sViewsWithIds.put(2131362295, 6);
  }

  public MediaPreviewBindingImpl(@Nullable Object bindingComponent,
      @NonNull View root, @NonNull MaterialButton actionButton, @NonNull AppCompatImageView iconView,
      @NonNull ShapeableImageView coverImage, @NonNull AppCompatImageButton playButton,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoView) {
    super(bindingComponent, root, actionButton, iconView, coverImage, playButton, toolbar, videoView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting rather than OR-ing the bit is enough, since 0x1 is the only flag this class
        // uses.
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
    // Reached only when dirtyFlags is zero, that is, after executeBindings and before the next
    // invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing else happens in the pass, so it can be run any number of times at no cost beyond
      // taking the lock.
      this.dirtyFlags = 0;
    }
  }
}
