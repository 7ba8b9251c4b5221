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

public final class EditorActivityBinding extends ToolbarEditorBinding
{
  public static final j6.e_2 includedLayouts;

  public static final SparseIntArray viewIds;
  public final FrameLayout contentFrame;

  public long dirtyFlags = -1L;

  static
  {
    // Thirteen slots match the array size passed to L below.
    includedLayouts = new j6.e_2(13);

    ((String[][]) includedLayouts.b_2)[1] = new String[]
    {
            "layout_editor_content"
    };

    ((int[][]) includedLayouts.c)[1] = new int[]
    {
            2
    };

    ((int[][]) includedLayouts.d)[1] = new int[]
    {
            2131558517
    };

    // Slots 1 and 2 are filled through the include table above rather than this map, so the map
    // starts at 3.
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
    this(view, d0.e_2.L(view, 13, includedLayouts, viewIds));
  }

  // Receives the views mapped once from the layout.
  private EditorActivityBinding(final View view, final Object[] bindings)
  {
    // Slot 2 holds the included editor content binding, not a plain view; the other indices follow
    // the id map.
    super(null, view, (AppBarLayout) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[11], (AppCompatImageButton) bindings[8], (AppCompatImageButton) bindings[10], (MaterialButton) bindings[6], (AppCompatImageButton) bindings[7], (EditorBottomSheet) bindings[12], (RichEditorBinding) bindings[2], (MaterialToolbar) bindings[5]);

    d0.e_2 includeBinding = editorContent;
    if (includeBinding != null)
    {
      // Linking the include back to this binding lets its changes propagate to the parent.
      includeBinding.h = this;
    }

    contentFrame = (FrameLayout) bindings[0];
    contentFrame.setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);

    // N ties this binding to the root view and must run before J schedules the first rebind.
    N(view);

    J();
  }

  @Override
  public final void E()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }

    // The include is executed after the parent is cleared so both settle in one pass.
    editorContent.F();
  }

  @Override
  public final boolean H()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
      {
        return true;
      }
    }
    // The parent counts as pending while the include still has work, even with its own flags
    // clear.
    if (editorContent.H())
    {
      return true;
    }

    return false;
  }

  @Override
  public final void J()
  {
    synchronized (this)
    {
      // Bit 2 differs from the leaf bindings' 1 and is set before the include is invalidated too.
      dirtyFlags = 2L;
    }

    editorContent.J();

    M();
  }
}
