/*
 * Concrete editor-screen binding that also owns an included child binding. The static block
 * records which view includes which layout, along with the slot ids. The public constructor maps
 * the tree into 13 slots, and the private one passes them to the base, registers the child and
 * invalidates. Pending state spans both levels: invalidateAll marks this binding and the child,
 * hasPendingBindings asks both, and executeBindings clears the local flags before running the
 * child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import androidx.databinding.ViewDataBinding;

public final class EditorActivityBinding extends ToolbarEditorBinding
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds;
  public final FrameLayout contentFrame;

  public long dirtyFlags = -1L;

  static
  {
    // Thirteen entries to match the slot count. The filled entry at index 1 says the view in slot
    // 1 includes one layout, whose binding is placed in slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);

    ((String[][]) includedLayouts.layouts)[1] = new String[]
    {
            "layout_editor_content"
    };

    ((int[][]) includedLayouts.indexes)[1] = new int[]
    {
            2
    };

    ((int[][]) includedLayouts.layoutIds)[1] = new int[]
    {
            2131558517
    };

    viewIds = new SparseIntArray();

    viewIds.put(2131361886, 4);
    viewIds.put(2131361898, 3);
    viewIds.put(2131361935, 9);
    viewIds.put(2131361949, 11);
    viewIds.put(2131361958, 8);
    viewIds.put(2131361969, 10);
    viewIds.put(2131361970, 6);
    viewIds.put(2131361973, 7);
    viewIds.put(2131362105, 12);
    viewIds.put(2131362727, 5);
  }

  public EditorActivityBinding(final View view)
  {
    // Thirteen slots cover every index read below, the highest being 12.
    this(view, ViewDataBinding.mapBindings(view, 13, includedLayouts, viewIds));
  }

  // Receives the views mapped once from the layout.
  private EditorActivityBinding(final View view, final Object[] bindings)
  {
    // Slot 2 holds the included layout's binding, which is passed as the RichEditorBinding
    // argument.
    super(null, view, (AppBarLayout) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[11], (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[10], (MaterialButton) bindings[6], (AppCompatImageButton) bindings[7], (EditorBottomSheet) bindings[12], (RichEditorBinding) bindings[2], (MaterialToolbar) bindings[5]);

    ViewDataBinding includeBinding = bottomSheetContent;
    // Links the included child to this binding as its container, but only when a child is present.
    if (includeBinding != null)
    {
      setContainedBinding(includeBinding);
    }

    contentFrame = (FrameLayout) bindings[0];
    contentFrame.setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);

    N(view);

    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }

    // Local flags are cleared first; then the child runs its own pending bindings.
    executeBindingsOn(bottomSheetContent);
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
    // A clean parent still reports pending work when the child is dirty.
    if (bottomSheetContent.hasPendingBindings())
    {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Writes 2 rather than 1; any non-zero value counts as pending.
      dirtyFlags = 2L;
    }

    // Invalidating the child as well keeps both levels in step.
    bottomSheetContent.invalidateAll();

    M();
  }
}
