/*
 * Binds the data layout while keeping only a dirty flag word and writing no values to its views.
 * invalidateAll marks the word dirty, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it. Every read or write of the word happens while holding this object's
 * monitor, so calls from different threads see a consistent value.
 */
package app.mediapicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class MediaDataBindingImpl extends MediaDataBinding {

  /**
   * Maps view ids in the layout to binding array indexes 1 to 4; index 0 has no entry in this
   * table.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags ;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362317, 1);
    sViewsWithIds.put(2131362316, 2);
    sViewsWithIds.put(2131362307, 3);
    sViewsWithIds.put(2131362308, 4);
  }

  public MediaDataBindingImpl(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView primaryText, @NonNull MaterialTextView secondaryText) {
    super(bindingComponent, root, progressBar, recyclerView, primaryText, secondaryText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class ever sets, so any nonzero value means a binding is
        // pending.
        dirtyFlags = 0x1L;
    }
    // M() is called after the synchronized block ends, so it never runs while holding this
    // object's lock.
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
      // No view is updated here: clearing the flags is the whole effect, so hasPendingBindings
      // returns false afterwards until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
