/*
 * Concrete picker binding that wires two included layouts into this layout and passes every
 * binding call through to them. The static block registers the included layouts and view id
 * indexes used when the layout's views are mapped. invalidateAll, hasPendingBindings and
 * executeBindings each act first on this object's dirtyFlags under its monitor, then on mediaData
 * and previewBinding, so a parent-level call also covers the children.
 */
package app.mediapicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public final class MediaPickerBindingImpl extends MediaPickerBinding {
  /**
   * 14 slots match the highest binding index in use: 13 for the last id in sViewsWithIds, plus
   * index 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags ;

  static {
    // each included layout slot gets its layout names, view indexes and layout ids
    final String[] includeLayouts0 = new String[]{"mp_layout_media_preview"};
    // The preview layout sits at binding index 3; its layout id 2131558554 is the same one
    // MediaPreviewBinding inflates.
    final int[] includeIds0 = new int[]{3};
    final int[] includeLayoutIds0 = new int[]{2131558554};
    // The library's arrays are cast to their concrete types so that entries can be assigned by
    // slot.
    final String[][] layouts = (String[][]) sIncludes.layouts;
    layouts[0] = includeLayouts0;
    final int[][] indexes = (int[][]) sIncludes.indexes;
    indexes[0] = includeIds0;
    final int[][] layoutIds = (int[][]) sIncludes.layoutIds;
    layoutIds[0] = includeLayoutIds0;
    final String[] includeLayouts1 = new String[]{"mp_layout_data"};
    // The data layout sits at binding index 2 with id 2131558551, matching MediaDataBinding's
    // inflate call.
    final int[] includeIds1 = new int[]{2};
    final int[] includeLayoutIds1 = new int[]{2131558551};
    layouts[1] = includeLayouts1;
    indexes[1] = includeIds1;
    layoutIds[1] = includeLayoutIds1;
    // Plain views take indexes 4 to 13, after the two included layouts at 2 and 3, so no index is
    // assigned twice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362296, 4);
    sViewsWithIds.put(2131362298, 5);
    sViewsWithIds.put(2131362294, 6);
    sViewsWithIds.put(2131362299, 7);
    sViewsWithIds.put(2131362313, 8);
    sViewsWithIds.put(2131362309, 9);
    sViewsWithIds.put(2131362320, 10);
    sViewsWithIds.put(2131362292, 11);
    sViewsWithIds.put(2131362318, 12);
    sViewsWithIds.put(2131362293, 13);
  }

  public MediaPickerBindingImpl(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull MediaDataBinding mediaData, @NonNull LinearLayoutCompat controls,
      @NonNull MaterialButton previousButton, @NonNull MaterialButton nextButton,
      @NonNull FrameLayout topPanel, @NonNull FrameLayout middlePanel,
      @NonNull FrameLayout bottomPanel, @NonNull MediaPreviewBinding previewBinding,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull ViewPager viewPager) {
    super(bindingComponent, root, mediaData, controls, previousButton, nextButton, topPanel, middlePanel, bottomPanel, previewBinding, tabs, toolbar, titleText, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is this binding's own flag; the two lower bits are not set here.
        dirtyFlags = 0x4L;
    }
    // The children are invalidated too, so one call schedules all three bindings.
    mediaData.invalidateAll();
    previewBinding.invalidateAll();
    M();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Nested bindings are checked only when this object's own flags are clear, returning true on
    // the first pending one.
    if (mediaData.hasPendingBindings()) {
        return true;
    }
    if (previewBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Each nested binding is executed after the parent's flags are cleared, so a child's pending
    // work still runs within this pass.
    executeBindingsOn(mediaData);
    executeBindingsOn(previewBinding);
  }
}
