// Stand-in for androidx.recyclerview.widget.RecyclerView (RecyclerView library): shows its adapter's items.
// On each layout after a data change it creates (or reuses, per view type) one ViewHolder per item, binds
// it at its position and lets the LayoutManager place the item views (one lane, a grid or a staggered
// grid, vertical or horizontal), with the insets of its ItemDecorations. It scrolls along the layout
// manager's axis by drags. Every item has a view (no recycling on scroll), which suits the
// app's short lists.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int INVALID_TYPE = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    // Under the library's name, which the child helper merged into AdHolder.kt reads.
    public Adapter mAdapter;
    private LayoutManager layout;
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    /** The bound holders, in adapter order. */
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    private boolean dataChanged = true;
    final State state = new State();
    private int scrollOffset;
    private int contentExtent;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastMain;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            setLayoutManagerFromAttributes(context, attrs);
        }
    }

    /** A layout's app:layoutManager (with android:orientation), as the library reads it; the app's layouts name only LinearLayoutManager. */
    private void setLayoutManagerFromAttributes(Context context, AttributeSet attrs) {
        String manager = null;
        int orientation = VERTICAL;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("layoutManager".equals(name)) {
                manager = attrs.getAttributeValue(i);
            } else if ("orientation".equals(name)) {
                orientation = attrs.getAttributeIntValue(i, VERTICAL);
            }
        }
        if (manager == null || manager.isEmpty()) {
            return;
        }
        String simpleName = manager.substring(manager.lastIndexOf('.') + 1);
        if (simpleName.equals("LinearLayoutManager")) {
            setLayoutManager(new LinearLayoutManager(context, orientation, false));
        } else {
            // Only the LinearLayoutManager name is built here, and any other name throws. The
            // library loads whichever LayoutManager class the attribute names, by reflection, and
            // also reads spanCount, reverseLayout and stackFromEnd, which this stub ignores.
            throw new IllegalStateException("Unknown layout manager " + manager);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.observers.remove(this);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        for (ViewHolder holder : holders) {
            holder.ownerRecyclerView = null;
        }
        holders.clear();
        removeAllViews();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        scrollOffset = 0;
        dataChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager == layout) {
            return;
        }
        if (layoutManager != null && layoutManager.recyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layoutManager + " is already attached to a RecyclerView");
        }
        if (layout != null) {
            layout.recyclerView = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        scrollOffset = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * The flag is ignored in this stub, so every change still requests a layout. In the library a
     * fixed size lets item changes skip a full requestLayout.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Every item keeps its view in the stand-in, so there is no cache to size. */
    public void setItemViewCacheSize(int size) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        itemDecorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return itemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        if (index < 0 || index >= itemDecorations.size()) {
            throw new IndexOutOfBoundsException(index + " is an invalid index for size " + itemDecorations.size());
        }
        return itemDecorations.get(index);
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(getItemDecorationAt(index));
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return ((LayoutParams) child.getLayoutParams()).viewHolder;
    }

    // ---- data changes (from the adapter) ----

    void onDataSetChanged() {
        dataChanged = true;
        requestLayout();
    }

    /**
     * The library records the change and rebinds during the next layout pass, passing every
     * payload gathered since the last bind. This stub binds the changed holders at once, inside
     * the notify call, with at most one payload per bind. A view type that no longer matches falls
     * back to a full rebuild.
     */
    void onItemRangeChanged(int start, int count, Object payload) {
        if (dataChanged || mAdapter == null) {
            onDataSetChanged();
            return;
        }
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        for (int i = Math.max(0, start); i < Math.min(holders.size(), start + count); i++) {
            ViewHolder holder = holders.get(i);
            if (holder.itemViewType == mAdapter.getItemViewType(i)) {
                mAdapter.bindViewHolder(holder, i, payloads);
            } else {
                dataChanged = true;
            }
        }
        requestLayout();
    }

    /** After a data change: one bound holder per item, reusing the former holders of each view type. */
    private void syncHolders() {
        if (!dataChanged) {
            return;
        }
        dataChanged = false;
        SparseArray<ArrayList<ViewHolder>> scrap = new SparseArray<>();
        for (ViewHolder holder : holders) {
            ArrayList<ViewHolder> list = scrap.get(holder.itemViewType);
            if (list == null) {
                scrap.put(holder.itemViewType, list = new ArrayList<>());
            }
            list.add(holder);
        }
        holders.clear();
        removeAllViewsInLayout();
        int count = mAdapter != null ? mAdapter.getItemCount() : 0;
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ArrayList<ViewHolder> list = scrap.get(type);
            ViewHolder holder = list != null && !list.isEmpty() ? list.remove(0) : mAdapter.createViewHolder(this, type);
            holder.ownerRecyclerView = this;
            mAdapter.bindViewHolder(holder, position, Collections.emptyList());
            holders.add(holder);
            View view = holder.itemView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            LayoutParams lp = params == null ? generateDefaultLayoutParams()
                    : params instanceof LayoutParams ? (LayoutParams) params : generateLayoutParams(params);
            lp.viewHolder = holder;
            addViewInLayout(view, -1, lp, true);
        }
        for (int i = 0; i < scrap.size(); i++) {
            for (ViewHolder holder : scrap.valueAt(i)) {
                holder.ownerRecyclerView = null;
                holder.position = NO_POSITION;
                mAdapter.onViewRecycled(holder);
            }
        }
        state.itemCount = count;
    }

    // A holder's view going into or out of the list is told to the adapter, as the real child helper does.
    @Override
    @SuppressWarnings("unchecked")
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (mAdapter != null && lp instanceof LayoutParams && ((LayoutParams) lp).viewHolder != null) {
            mAdapter.onViewAttachedToWindow(((LayoutParams) lp).viewHolder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (mAdapter != null && lp instanceof LayoutParams && ((LayoutParams) lp).viewHolder != null) {
            mAdapter.onViewDetachedFromWindow(((LayoutParams) lp).viewHolder);
        }
    }

    Rect decorInsets(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
        insets.setEmpty();
        Rect tmp = new Rect();
        for (ItemDecoration decoration : itemDecorations) {
            tmp.setEmpty();
            decoration.getItemOffsets(tmp, child, this, state);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    // ---- measure, layout, draw ----

    private boolean vertical() {
        return layout == null || layout.orientation() == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        syncHolders();
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        boolean vertical = vertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int[] crossUsed = new int[1];
        contentExtent = layout.fill(this, MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding), MeasureSpec.getMode(crossSpec)), crossUsed);
        int cross = resolveSize(crossUsed[0] + crossPadding, crossSpec);
        int main = resolveSize(contentExtent + mainPadding, mainSpec);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    private int maxScroll() {
        int viewport = vertical() ? getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                : getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentExtent - viewport);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        boolean vertical = vertical();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.frameLeft - (vertical ? 0 : scrollOffset);
            int top = getPaddingTop() + lp.frameTop - (vertical ? scrollOffset : 0);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    // ---- scrolling ----

    private boolean canScrollMainAxis() {
        return layout != null && (vertical() ? layout.canScrollVertically() : layout.canScrollHorizontally());
    }

    /** Moves the content by {@code delta} pixels along the scroll axis (clamped); returns the distance moved. */
    private int scrollByInternal(int delta) {
        if (!canScrollMainAxis()) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollOffset + delta, maxScroll()));
        int moved = target - scrollOffset;
        if (moved != 0) {
            scrollOffset = target;
            for (int i = 0; i < getChildCount(); i++) {
                if (vertical()) {
                    getChildAt(i).offsetTopAndBottom(-moved);
                } else {
                    getChildAt(i).offsetLeftAndRight(-moved);
                }
            }
            invalidate();
        }
        return moved;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!vertical() || !canScrollMainAxis()) {
            return false;
        }
        return direction < 0 ? scrollOffset > 0 : scrollOffset < maxScroll();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (vertical() || !canScrollMainAxis()) {
            return false;
        }
        return direction < 0 ? scrollOffset > 0 : scrollOffset < maxScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = vertical() ? ev.getY() - downY : ev.getX() - downX;
                if (canScrollMainAxis() && Math.abs(distance) > touchSlop) {
                    dragging = true;
                    lastMain = vertical() ? ev.getY() : ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScrollMainAxis()) {
            return false;
        }
        float now = vertical() ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastMain = now;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(now - (vertical() ? downY : downX)) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollByInternal(Math.round(lastMain - now));
                    lastMain = now;
                }
                break;
            // Lifting or cancelling ends the drag with no fling. The library measures the release
            // velocity and flings the content, and it also scrolls nested parents and shows edge
            // effects; this stub does none of these.
            default:
                dragging = false;
                break;
        }
        return true;
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return layout != null ? layout.generateDefaultLayoutParams() : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** An item view's place: its margins, its decoration insets and the holder that owns it. */
    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder viewHolder;
        final Rect decorInsets = new Rect();
        int frameLeft;
        int frameTop;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** What a layout pass knows of the data: the number of items. */
    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    // ---- adapter, view holder, layout manager, decoration ----

    /** Makes and binds the views of a data set's items; notify* tell its RecyclerViews of changes. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.itemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        final void bindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            holder.position = position;
            onBindViewHolder((VH) holder, position, payloads);
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) {
                recyclerView.onDataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) {
                recyclerView.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        /**
         * A removal is treated as a full data change here, so all holders are rebound and every
         * getBindingAdapterPosition reads NO_POSITION until the next layout. The library removes
         * just the one item, shifts the positions below it and animates the change.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** One item's view and where it is bound. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType = INVALID_TYPE;
        RecyclerView ownerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The item's position in its adapter, or NO_POSITION when it is not shown or a data change waits. */
        public final int getBindingAdapterPosition() {
            return ownerRecyclerView == null || ownerRecyclerView.dataChanged ? NO_POSITION : position;
        }

        /**
         * Both adapter positions are the same value in this stub; in the library they differ only
         * when adapters are nested, as in a ConcatAdapter.
         */
        public final int getAbsoluteAdapterPosition() {
            return getBindingAdapterPosition();
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        @Deprecated
        public final int getPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** True unless marked not recyclable (flag 0x10) or the item view holds transient state. */
        public final boolean isRecyclable() {
            return (mFlags & 0x10) == 0 && !itemView.hasTransientState();
        }

        // Internals under the names that the child helper merged into AdHolder.kt uses.
        public int mFlags;
        public int mPendingAccessibilityState = -1;
        public int mWasImportantForAccessibilityAtStart;

        public boolean isTmpDetached() {
            return (mFlags & 0x100) != 0;
        }

        public boolean isRemoved() {
            return (mFlags & 0x8) != 0;
        }

        public void addFlags(int flags) {
            mFlags |= flags;
        }

        /**
         * One call to setIsRecyclable(true) clears the flag here, however many false calls came
         * before. The library counts the calls, so each false needs a matching true.
         */
        public final void setIsRecyclable(boolean recyclable) {
            mFlags = recyclable ? mFlags & ~0x10 : mFlags | 0x10;
        }
    }

    // Internals under the names that the child helper merged into AdHolder.kt uses.
    public final ArrayList<ViewHolder> mPendingAccessibilityImportanceChange = new ArrayList<>();

    /**
     * Always false in this stub, and no notify call checks it. The library returns true during a
     * layout or scroll pass and throws when an adapter is notified then.
     */
    public boolean isComputingLayout() {
        return false;
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + mAdapter + ", layout:" + layout;
    }

    public static void attachViewToParent(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(child, index, params);
    }

    public static void detachViewFromParent(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    /**
     * Places a RecyclerView's item views. The stand-in's subclasses share one placing pass: items go into
     * {@link #spanCount()} lanes across the scroll axis, in rows (a grid) or each into the shortest lane
     * (a staggered grid).
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        boolean staggered() {
            return false;
        }

        /**
         * Measures the item views and sets their frames (content coordinates, before scrolling).
         * {@code crossSpec} is the room across the scroll axis; returns the content length along it and
         * puts the room used across it in {@code crossUsed[0]}.
         */
        final int fill(RecyclerView rv, int crossSpec, int[] crossUsed) {
            boolean vertical = orientation() == VERTICAL;
            int lanes = Math.max(1, spanCount());
            int crossSize = MeasureSpec.getSize(crossSpec);
            boolean crossExact = MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY || lanes > 1;
            int laneSize = crossSize / lanes;
            int[] laneEnd = new int[lanes];
            int lane = 0;
            int rowStart = 0;
            int rowEnd = 0;
            for (int i = 0; i < rv.holders.size(); i++) {
                View child = rv.holders.get(i).itemView;
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect insets = rv.decorInsets(child);
                int laneCrossSpec = crossExact ? MeasureSpec.makeMeasureSpec(laneSize, MeasureSpec.EXACTLY) : crossSpec;
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int horizontalUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int verticalUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                if (vertical) {
                    child.measure(getChildMeasureSpec(laneCrossSpec, horizontalUsed, lp.width), getChildMeasureSpec(unspecified, verticalUsed, lp.height));
                } else {
                    child.measure(getChildMeasureSpec(unspecified, horizontalUsed, lp.width), getChildMeasureSpec(laneCrossSpec, verticalUsed, lp.height));
                }
                int mainLength = vertical ? child.getMeasuredHeight() + verticalUsed : child.getMeasuredWidth() + horizontalUsed;
                int crossLength = vertical ? child.getMeasuredWidth() + horizontalUsed : child.getMeasuredHeight() + verticalUsed;
                int start;
                if (staggered()) {
                    lane = 0;
                    for (int k = 1; k < lanes; k++) {
                        if (laneEnd[k] < laneEnd[lane]) {
                            lane = k;
                        }
                    }
                    start = laneEnd[lane];
                    laneEnd[lane] = start + mainLength;
                } else {
                    if (lane >= lanes) {
                        rowStart = rowEnd;
                        lane = 0;
                    }
                    start = rowStart;
                    rowEnd = Math.max(rowEnd, start + mainLength);
                }
                int crossStart = lane * laneSize;
                if (!staggered()) {
                    lane++;
                }
                crossUsed[0] = Math.max(crossUsed[0], crossExact ? crossSize : crossStart + crossLength);
                lp.frameLeft = (vertical ? crossStart : start) + insets.left + lp.leftMargin;
                lp.frameTop = (vertical ? start : crossStart) + insets.top + lp.topMargin;
            }
            int extent = rowEnd;
            for (int end : laneEnd) {
                extent = Math.max(extent, end);
            }
            return extent;
        }
    }

    /** Adds insets around item views. */
    public abstract static class ItemDecoration {
        /**
         * Decorations only add offsets in this stub, since it never draws them; the library also
         * calls their onDraw and onDrawOver, which this class does not declare.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }
}
