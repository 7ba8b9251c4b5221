/*
 * Gathers a layout built around a RichTextEditor into a five-slot array, keeps the root
 * FrameLayout as contentFrame and passes the other views to RichEditorBinding. It then tags the
 * root and requests a first rebind. Rebind state is one long of dirty flags under the instance
 * lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.ixronia.rte.editor.RichTextEditor;

public final class LayoutEditorContentBinding extends RichEditorBinding{
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362512, 1);
        sViewsWithIds.put(2131361934, 2);
        sViewsWithIds.put(2131362752, 3);
        sViewsWithIds.put(2131362774, 4);
    }
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0; it is this FrameLayout, not the LinearLayoutCompat passed up as
     * rootLayout.
     */
    public final FrameLayout contentFrame;
    public LayoutEditorContentBinding(View _root) {
        this(null, _root, mapBindings(_root, 5, null, sViewsWithIds));
    }
    private LayoutEditorContentBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // Slot 2 goes in as rootLayout, slot 1 as editor, slot 3 as titleText and slot 4 as
        // subtitleText.
        super(_bindingComponent, _root, (LinearLayoutCompat) bindings[2], (RichTextEditor) bindings[1], (AppCompatTextView) bindings[3], (MaterialTextView) bindings[4]);
        // Must be assigned before the next line dereferences it.
        this.contentFrame = ((FrameLayout) bindings[0]);
        this.contentFrame.setTag(null);
        setRootTag(_root);
        // Sets the flags to 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
            }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value is reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
