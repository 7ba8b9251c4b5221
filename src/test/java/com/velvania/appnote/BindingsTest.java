/*
 * Checks, under Robolectric, that each layout in a fixed table inflates into the binding class it
 * is paired with, and that the binding's view fields are filled. The single test inflates every
 * row through the data-binding inflater into a throwaway parent. It then checks the class and
 * reflects over the binding's fields up its class chain. Faults from all rows are gathered into
 * one list instead of stopping at the first. A single run therefore reports every broken layout,
 * and the final assertion fails with all of them joined one per line.
 */
package com.velvania.appnote;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The only data is the static LAYOUTS table. Each row holds a layout resource id, from the app's R
 * or the toolbar library's R, followed by a binding class. The test casts row[0] to Integer and
 * row[1] to Class, so any new row must keep that order and those types.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each layout that a binding inflates, with the binding class that its inflate() casts to. */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_app_lock, app.ui.binding.PatternLockBinding.class},
        {R.layout.activity_backgroud_setting, app.ui.binding.ListToolbarBinding.class},
        {R.layout.activity_calendar, app.ui.binding.ContentBinding.class},
        {R.layout.activity_category, app.ui.binding.CardListBinding.class},
        {R.layout.activity_lock, app.ui.binding.SettingsBinding.class},
        {R.layout.activity_main, app.ui.binding.EditorFragmentBinding.class},
        {R.layout.activity_note, app.ui.binding.ToolbarEditorBinding.class},
        {R.layout.activity_premium, app.ui.binding.OnboardingBinding.class},
        {R.layout.activity_review_bg, app.ui.binding.CardToolbarBinding.class},
        {R.layout.activity_setting, app.ui.binding.SettingsItemsBinding.class},
        {R.layout.activity_splash, app.ui.binding.ImageButtonsBinding.class},
        {R.layout.activity_widget, app.ui.binding.ItemCardBinding.class},
        {R.layout.fragment_cloud_auth_forgot_password, app.ui.binding.ToolbarBinding.class},
        {R.layout.fragment_cloud_auth_forgot_password_step_1, app.ui.binding.InputFieldWithButtonBinding.class},
        {R.layout.fragment_cloud_auth_forgot_password_step_2, app.ui.binding.PinCodeBinding.class},
        {R.layout.fragment_cloud_auth_forgot_password_step_3, app.ui.binding.InputFieldBinding.class},
        {R.layout.fragment_cloud_auth_forgot_password_step_4, app.ui.binding.SingleButtonBinding.class},
        {R.layout.fragment_cloud_auth_sign_in, app.ui.binding.ToolbarFormBinding.class},
        {R.layout.fragment_cloud_auth_sign_up, app.ui.binding.AbstractFormScreenBinding.class},
        {R.layout.fragment_cloud_home, app.ui.binding.ListScreenBaseBinding.class},
        {R.layout.fragment_cloud_setting, app.ui.binding.SwitchScreenBaseBinding.class},
        {R.layout.layout_bottom_sheet_pick_time, app.ui.binding.WheelPickerCardBaseBinding.class},
        {R.layout.layout_bottom_sheet_theme, app.ui.binding.TabListBinding.class},
        {R.layout.layout_dialog_add_cate, app.ui.binding.TextEntryBinding.class},
        {R.layout.layout_dialog_add_note_todo, app.ui.binding.PlainBinding.class},
        {R.layout.layout_dialog_confirm_delete_note, app.ui.binding.TextPairBinding.class},
        {R.layout.layout_dialog_date_format, app.ui.binding.RadioSettingsBinding.class},
        {R.layout.layout_dialog_delete_sync_note, app.ui.binding.TwoTextBinding.class},
        {R.layout.layout_dialog_edit_note_title, app.ui.binding.EditTextBinding.class},
        {R.layout.layout_dialog_first_day, app.ui.binding.FragmentRadioGroupBinding.class},
        {R.layout.layout_dialog_logout, app.ui.binding.PlainLayoutBinding.class},
        {R.layout.layout_dialog_pass_type, app.ui.binding.RadioDialogBinding.class},
        {R.layout.layout_dialog_rename_cate, app.ui.binding.EditTextDialogBinding.class},
        {R.layout.layout_dialog_request, app.ui.binding.ImageTextBinding2.class},
        {R.layout.layout_dialog_set_pass, app.ui.binding.EditTextSheetBinding.class},
        {R.layout.layout_dialog_sort, app.ui.binding.SortOptionsBinding.class},
        {R.layout.layout_dialog_sync_data, app.ui.binding.ProgressDetailsBinding.class},
        {R.layout.layout_dialog_widget_guide, app.ui.binding.PagerIndicatorBinding.class},
        {R.layout.layout_editor_bottom_sheet, app.ui.binding.FrameContainersBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_ai, app.ui.binding.ButtonRowBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_ai_chat, app.ui.binding.FormBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_audio, app.ui.binding.ButtonRowAltBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_emoji, app.ui.binding.ButtonListBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_image, app.ui.binding.ButtonPairBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_other, app.ui.binding.ButtonPairBaseBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_text_adjust, app.ui.binding.ButtonGridBaseBinding.class},
        {R.layout.layout_editor_bottom_sheet_tab_text_align, app.ui.binding.ButtonRowBaseBinding.class},
        {R.layout.layout_editor_bottom_sheet_toolbar, app.ui.binding.IconRowBaseBinding.class},
        {R.layout.layout_editor_content, app.ui.binding.RichEditorBinding.class},
        {R.layout.layout_fragment_widget_guide_tab, app.ui.binding.ImageTextBinding.class},
        {R.layout.layout_popup_cate_item, app.ui.binding.TwoPanelBinding.class},
        {R.layout.layout_popup_change_cate, app.ui.binding.SingleRelativeBinding.class},
        {R.layout.layout_popup_home, app.ui.binding.LinearPanelsBinding.class},
        {R.layout.layout_popup_loading, app.ui.binding.EmptyBinding.class},
        {R.layout.layout_popup_note, app.ui.binding.IconRowsBinding.class},
        {R.layout.layout_popup_note_cate, app.ui.binding.ContentLayoutBinding.class},
        {R.layout.layout_popup_note_item, app.ui.binding.PlainLayoutAltBinding.class},
        {R.layout.rcv_item_note_sync, app.ui.binding.PlainContentBinding.class},
        {R.layout.mp_fragment_media_picker, app.mediapicker.databinding.MediaPickerBinding.class},
        {R.layout.mp_layout_data, app.mediapicker.databinding.MediaDataBinding.class},
        {R.layout.mp_layout_item_album, app.mediapicker.databinding.MediaItemBinding.class},
        {R.layout.mp_layout_item_media, app.mediapicker.databinding.MediaThumbnailBinding.class},
        {R.layout.mp_layout_media_preview, app.mediapicker.databinding.MediaPreviewBinding.class},
        {com.ixronia.rte.toolbar.R.layout.rte_popup_color_picker, ui.binding.ContentBinding.class},
        {com.ixronia.rte.toolbar.R.layout.rte_popup_insert_audio, ui.binding.RecordToolbarBinding.class},
        {com.ixronia.rte.toolbar.R.layout.rte_popup_insert_image, ui.binding.CropEditBinding.class},
        {com.ixronia.rte.toolbar.R.layout.rte_popup_insert_link, ui.binding.InputFormBinding.class},
        {com.ixronia.rte.toolbar.R.layout.rte_popup_insert_video, ui.binding.CoordinatorBinding.class},
        {com.ixronia.rte.toolbar.R.layout.rte_popup_insert_video_youtube, ui.binding.TextInputBinding.class},
    };

    /**
     * Every layout inflates through DataBindingUtil into its own binding class, and every view or included
     * binding that the binding takes from the inflated layout is there.
     */
    @Test
    public void everyLayoutBindsItsOwnClassWithAllItsViews() throws Exception {
        // The application context supplies both the inflater and the resources that turn each
        // layout id into its entry name for fault messages.
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            int layoutId = (Integer) row[0];
            Class<?> expected = (Class<?>) row[1];
            // getResourceEntryName gives the bare layout name, such as activity_note for
            // R.layout.activity_note, so each fault line names the layout and not a number.
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding;
            // Inflation errors surface as runtime exceptions, for example a view class in the XML
            // that cannot be created, or a binding that cannot find a view it needs. Each one is
            // recorded and its row skipped, so the remaining layouts are still checked.
            try {
                // A <merge> layout only inflates into a parent, as its binding's own inflate() does.
                binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
                continue;
            }
            // isInstance is false for a null binding, which DataBindingUtil can return for a
            // layout it has no binding for. The message then reads "bound to null"; otherwise it
            // names the class actually produced.
            if (!expected.isInstance(binding)) {
                faults.add(name + ": bound to " + (binding == null ? null : binding.getClass().getName()));
                continue;
            }
            // Walks from the concrete binding class up through its superclasses, stopping before
            // ViewDataBinding so the library's own fields are not checked. Fields declared in a
            // shared base binding class are therefore checked again for every layout bound through
            // it.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Static fields and fields of any other type are skipped. Only View subtypes
                    // and nested ViewBinding instances, which included layouts produce, are
                    // required to be non-null.
                    if (Modifier.isStatic(field.getModifiers()) || !(View.class.isAssignableFrom(field.getType())
                            || ViewBinding.class.isAssignableFrom(field.getType()))) {
                        continue;
                    }
                    // Generated binding fields may not be public, so access is forced before the
                    // value is read.
                    field.setAccessible(true);
                    if (field.get(binding) == null) {
                        faults.add(name + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            }
        }
        // With no faults the joined message is empty and the assertion passes. Otherwise each
        // fault has its own line, in the form "layout_name: Class.field is null", "layout_name:
        // bound to X" or "layout_name: exception".
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
