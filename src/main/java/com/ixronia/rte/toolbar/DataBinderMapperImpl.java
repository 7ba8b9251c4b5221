/*
 * Resolves data bindings for six popup layouts of the editor toolbar. getDataBinder turns a layout
 * resource ID into a local case index through layoutIdMap, checks that the inflated root carries
 * the expected layout tag, collects the layout's views with ViewDataBinding.mapBindings and builds
 * the matching binding class from them. Layouts not in the map give null, and collectDependencies
 * names the base-adapter and mediapicker mappers so that their layouts are covered too.
 */
package com.ixronia.rte.toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;
import com.ixronia.rte.toolbar.record.recorder.RecordView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ContentCoordinatorBinding;
import ui.binding.CoordinatorDetailBinding;
import ui.binding.CropEditDetailBinding;
import ui.binding.InputFormDetailBinding;
import ui.binding.RecordToolbarDetailBinding;
import ui.binding.TextInputDetailBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource ID to case index 1..6; SparseIntArray.get gives 0 for an unknown ID,
     * which getDataBinder treats as not handled.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.rte_popup_color_picker, 1);
        layoutIdMap.put(R.layout.rte_popup_insert_audio, 2);
        layoutIdMap.put(R.layout.rte_popup_insert_image, 3);
        layoutIdMap.put(R.layout.rte_popup_insert_link, 4);
        layoutIdMap.put(R.layout.rte_popup_insert_video, 5);
        layoutIdMap.put(R.layout.rte_popup_insert_video_youtube, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call returns both dependency mappers as new instances.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixronia.mediapicker.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int id = layoutIdMap.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            // A known layout must have had its root tagged when inflated; a missing tag throws
            // instead of returning null.
            if (tag == null) throw new RuntimeException("view must have a tag");

            switch (id) {
            case 1: {
                // The tag must be the layout name with the _0 suffix; any other tag, such as one
                // from a different layout, raises IllegalArgumentException quoting it.
                if ("layout/rte_popup_color_picker_0".equals(tag)) {
                    // mapBindings fills an array of the given size (5 here) with the layout's
                    // views at the positions recorded in the binding's index table; slot 0 is the
                    // root.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ContentCoordinatorBinding.viewIndexes);
                    ContentCoordinatorBinding binding = new ContentCoordinatorBinding(null, view, 0);
                    // All bits set marks every flag dirty before the first evaluation.
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for rte_popup_color_picker is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/rte_popup_insert_audio_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, RecordToolbarDetailBinding.viewIndexes);
                    // Each argument is the view from one slot, cast to the type placed there by
                    // the layout; slot order does not follow argument order, e.g. the RecordView
                    // comes from slot 3 and the last text view from slot 1.
                    RecordToolbarDetailBinding binding = new RecordToolbarDetailBinding(null, view,
                            (RecordView) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[4],
                            (MaterialButton) bindings[6], (AppCompatTextView) bindings[7],
                            (AppCompatTextView) bindings[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for rte_popup_insert_audio is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/rte_popup_insert_image_0".equals(tag)) {
                    // Nineteen slots: the eight ShapeableImageViews come from slots 5 to 12 and
                    // the toggle group from slot 13.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 19, null, CropEditDetailBinding.viewIndexes);
                    CropEditDetailBinding binding = new CropEditDetailBinding(null, view,
                            (AppCompatImageView) bindings[1], (MaterialButton) bindings[18],
                            (CropImageView) bindings[2], (ShapeableImageView) bindings[11],
                            (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[9],
                            (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[7],
                            (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[5],
                            (ShapeableImageView) bindings[6], (ProgressBar) bindings[3],
                            (MaterialButtonToggleGroup) bindings[13]);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for rte_popup_insert_image is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/rte_popup_insert_link_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, InputFormDetailBinding.viewIndexes);
                    InputFormDetailBinding binding = new InputFormDetailBinding(null, view,
                            (AppCompatImageView) bindings[1], (MaterialButton) bindings[6],
                            (TextInputEditText) bindings[5], (TextInputEditText) bindings[3],
                            (TextInputLayout) bindings[4], (TextInputLayout) bindings[2]);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for rte_popup_insert_link is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/rte_popup_insert_video_0".equals(tag)) {
                    // With a size of 1 and no index table only the root is collected, and the
                    // binding takes no child views.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
                    CoordinatorDetailBinding binding = new CoordinatorDetailBinding(null, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for rte_popup_insert_video is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/rte_popup_insert_video_youtube_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, TextInputDetailBinding.viewIndexes);
                    TextInputDetailBinding binding = new TextInputDetailBinding(null, view,
                            (AppCompatImageView) bindings[1], (MaterialButton) bindings[4],
                            (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.N(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for rte_popup_insert_video_youtube is invalid. Received: " + tag);
            }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // An empty array gives null before the layout is looked up.
        if (views.length == 0) return null;

        int id = layoutIdMap.get(layoutId);
        // For a known layout only the first root's tag is checked; the result is null whatever the
        // tag, so none of these six layouts yields a binding from several roots.
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
