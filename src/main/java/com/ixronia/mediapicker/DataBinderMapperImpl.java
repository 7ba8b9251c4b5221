/*
 * Builds data-binding objects for the media picker's five layouts. getDataBinder maps the layout's
 * resource id to a local number through layoutIds and checks that the root view's tag names the
 * expected layout. It then either passes the view to the binding's own constructor or has
 * ViewDataBinding.mapBindings collect the views into a slot array whose entries are cast into the
 * constructor. Layouts not in the table, and every multi-root request, give null;
 * collectDependencies adds the base-adapters mapper as the one dependency.
 */
package com.ixronia.mediapicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.mediapicker.databinding.MediaDataBinding;
import app.mediapicker.databinding.MediaDataBindingImpl;
import app.mediapicker.databinding.MediaItemBindingImpl;
import app.mediapicker.databinding.MediaPickerBindingImpl;
import app.mediapicker.databinding.MediaPreviewBinding;
import app.mediapicker.databinding.MediaPreviewBindingImpl;
import app.mediapicker.databinding.MediaThumbnailBindingImpl;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixronia.mediapicker.common.MPSquareShapeableImageView;
import com.velvania.appnote.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the media picker's layouts to their bindings. The bindings without a view constructor are built
 * here from the slots that their id tables give.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to case number 1 to 5 in getDataBinder; the capacity of 5 matches the
     * entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.mp_fragment_media_picker, 1);
        layoutIds.put(R.layout.mp_layout_data, 2);
        layoutIds.put(R.layout.mp_layout_item_album, 3);
        layoutIds.put(R.layout.mp_layout_item_media, 4);
        layoutIds.put(R.layout.mp_layout_media_preview, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get gives 0 for an absent key, which is why the numbers start at 1 and 0
        // or less means the layout is not one of these.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        // Only the tag tells which layout variant the view came from, so a root without one is an
        // error rather than a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1: {
                // Any tag other than the expected variant name ends in the
                // IllegalArgumentException below.
                if ("layout/mp_fragment_media_picker_0".equals(tag)) {
                    // 14 slots: sIncludes supplies the included layouts, whose bindings land in
                    // slots 2 and 3 and are cast to MediaDataBinding and MediaPreviewBinding; the
                    // other slots hold views found through sViewsWithIds.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 14, MediaPickerBindingImpl.sIncludes,
                            MediaPickerBindingImpl.sViewsWithIds);
                    MediaPickerBindingImpl binding = new MediaPickerBindingImpl(null, view,
                            (MediaDataBinding) bindings[2], (LinearLayoutCompat) bindings[4],
                            (MaterialButton) bindings[5], (MaterialButton) bindings[6], (FrameLayout) bindings[7],
                            (FrameLayout) bindings[9], (FrameLayout) bindings[10], (MediaPreviewBinding) bindings[3],
                            (TabLayout) bindings[11], (MaterialToolbar) bindings[8],
                            (AppCompatTextView) bindings[12], (ViewPager) bindings[13]);
                    // -1L sets all 64 bits, marking every binding flag dirty before the first
                    // rebind.
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ((View) bindings[1]).setTag(null);
                    // The sequence is the same in each mapped case: read every slot into the
                    // constructor, clear the slot views' tags, call N with the root, then
                    // invalidateAll.
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for mp_fragment_media_picker is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/mp_layout_data_0".equals(tag)) {
                    // Five slots and no included layouts, hence the null includes table.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, MediaDataBindingImpl.sViewsWithIds);
                    MediaDataBindingImpl binding = new MediaDataBindingImpl(null, view, (ProgressBar) bindings[1],
                            (RecyclerView) bindings[2], (MaterialTextView) bindings[3],
                            (MaterialTextView) bindings[4]);
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for mp_layout_data is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/mp_layout_item_album_0".equals(tag)) {
                    // Four slots; slot 1 is the square shapeable thumbnail view.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, MediaItemBindingImpl.sViewsWithIds);
                    MediaItemBindingImpl binding = new MediaItemBindingImpl(null, view,
                            (MPSquareShapeableImageView) bindings[1], (AppCompatTextView) bindings[2],
                            (AppCompatTextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for mp_layout_item_album is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/mp_layout_item_media_0".equals(tag)) {
                    // No slot mapping here: the whole root goes to the binding's view constructor.
                    return new MediaThumbnailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for mp_layout_item_media is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/mp_layout_media_preview_0".equals(tag)) {
                    // Seven slots, again without includes.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 7, null,
                            MediaPreviewBindingImpl.sViewsWithIds);
                    MediaPreviewBindingImpl binding = new MediaPreviewBindingImpl(null, view,
                            (MaterialButton) bindings[1], (AppCompatImageView) bindings[2],
                            (ShapeableImageView) bindings[3], (AppCompatImageButton) bindings[4],
                            (MaterialToolbar) bindings[5], (VideoView) bindings[6]);
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for mp_layout_media_preview is invalid. Received: " + tag);
            }
            // Reached only by a value in layoutIds with no case; it returns null like an unknown
            // layout.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Layouts spanning several root views are not handled; every such request gets null.
        return null;
    }
}
