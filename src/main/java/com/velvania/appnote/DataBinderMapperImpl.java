/*
 * Turns an inflated data-binding layout into its binding object. A static table gives each of 58
 * layout resource ids a small index from 1 to 58. getDataBinder switches on that index and checks
 * that the root view's tag names the same layout. It then builds the binding, either through a
 * constructor that takes the view or by collecting the tagged child views with
 * ViewDataBinding.mapBindings and finishing setup here. A tag that names another layout raises
 * IllegalArgumentException, a missing tag raises RuntimeException, and a layout id outside the
 * table yields null. collectDependencies lists four further mappers, and the View[] overload
 * handles only index 39.
 */
package com.velvania.appnote;

import app.ui.binding.ActivityAppLockBinding;
import app.ui.binding.ButtonGridBinding;
import app.ui.binding.ButtonListFrameBinding;
import app.ui.binding.ButtonPairBinding2;
import app.ui.binding.ButtonRowAltBindingImpl;
import app.ui.binding.ButtonRowBinding2;
import app.ui.binding.ButtonRowBindingImpl;
import app.ui.binding.CardListBindingImpl;
import app.ui.binding.CardToolbarItemBinding;
import app.ui.binding.ContentBindingImpl;
import app.ui.binding.ContentLayoutBindingImpl;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.EditTextBindingImpl;
import app.ui.binding.EditTextDialogItemBinding;
import app.ui.binding.EditTextSheetItemBinding;
import app.ui.binding.EditorActivityBinding;
import app.ui.binding.EditorFragmentBindingImpl;
import app.ui.binding.FormBindingImpl;
import app.ui.binding.EmptyBindingImpl;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FragmentRadioGroupBindingImpl;
import app.ui.binding.ToolbarFrameBinding;
import app.ui.binding.FrameContainersMultiBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.IconRowsBindingImpl;
import app.ui.binding.ImageButtonsBindingImpl;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.LayoutBottomSheetPickTimeBinding;
import app.ui.binding.LayoutBottomSheetThemeBinding;
import app.ui.binding.LayoutDialogAddCateBinding;
import app.ui.binding.LayoutDialogAddNoteTodoBinding;
import app.ui.binding.LayoutDialogConfirmDeleteNoteBinding;
import app.ui.binding.LayoutEditorContentBinding;
import app.ui.binding.LayoutFragmentWidgetGuideTabBinding;
import app.ui.binding.LayoutPopupCateItemBinding;
import app.ui.binding.LayoutPopupChangeCateBinding;
import app.ui.binding.LinearPanelsBindingImpl;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ListToolbarBindingImpl;
import app.ui.binding.OnboardingPagerBinding;
import app.ui.binding.PagerIndicatorBindingImpl;
import app.ui.binding.PinCodeScrollBinding;
import app.ui.binding.PlainContentItemBinding;
import app.ui.binding.PlainLayoutAltBindingImpl;
import app.ui.binding.PlainLayoutBindingImpl;
import app.ui.binding.ProgressDetailsBindingImpl;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.RadioSettingsBindingImpl;
import app.ui.binding.ScrollInputFieldBinding;
import app.ui.binding.ScrollInputTextBinding;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.SettingsScreenBinding;
import app.ui.binding.SettingsScreenBinding2;
import app.ui.binding.SingleButtonScrollBinding;
import app.ui.binding.SortOptionsBindingImpl;
import app.ui.binding.SwitchScreenBinding;
import app.ui.binding.TwoTextBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.jimcoven.view.JCropImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The static block fills layoutIds once during class initialisation, and both getDataBinder
 * overloads only read it. The class keeps no per-instance state, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to the index used by the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(58);

  static {
    // Each index here must equal the case label that builds the binding for the same layout.
    // Renumbering one side without the other sends a layout to the wrong case, whose tag check
    // then throws. For example, activity_app_lock maps to 1, and case 1 compares the tag against
    // that layout's name.
    layoutIds.put(com.velvania.appnote.R.layout.activity_app_lock, 1);
    layoutIds.put(com.velvania.appnote.R.layout.activity_backgroud_setting, 2);
    layoutIds.put(com.velvania.appnote.R.layout.activity_calendar, 3);
    layoutIds.put(com.velvania.appnote.R.layout.activity_category, 4);
    layoutIds.put(com.velvania.appnote.R.layout.activity_lock, 5);
    layoutIds.put(com.velvania.appnote.R.layout.activity_main, 6);
    layoutIds.put(com.velvania.appnote.R.layout.activity_note, 7);
    layoutIds.put(com.velvania.appnote.R.layout.activity_premium, 8);
    layoutIds.put(com.velvania.appnote.R.layout.activity_review_bg, 9);
    layoutIds.put(com.velvania.appnote.R.layout.activity_setting, 10);
    layoutIds.put(com.velvania.appnote.R.layout.activity_splash, 11);
    layoutIds.put(com.velvania.appnote.R.layout.activity_widget, 12);
    // Indices 13 to 17 cover the five forgot-password layouts. Each has its own case with a
    // distinct binding class, from ToolbarFrameBinding at 13 to SingleButtonScrollBinding at 17.
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_forgot_password, 13);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_forgot_password_step_1, 14);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_forgot_password_step_2, 15);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_forgot_password_step_3, 16);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_forgot_password_step_4, 17);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_sign_in, 18);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_auth_sign_up, 19);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_home, 20);
    layoutIds.put(com.velvania.appnote.R.layout.fragment_cloud_setting, 21);
    // From index 23 onward most cases build their binding inside this class with mapBindings.
    // Cases 24, 25, 37, 39, 43, 49 and 55 instead hand the root view to a constructor, as index 22
    // does here.
    layoutIds.put(com.velvania.appnote.R.layout.layout_bottom_sheet_pick_time, 22);
    layoutIds.put(com.velvania.appnote.R.layout.layout_bottom_sheet_theme, 23);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_add_cate, 24);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_add_note_todo, 25);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_confirm_delete_note, 26);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_date_format, 27);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_delete_sync_note, 28);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_edit_note_title, 29);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_first_day, 30);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_logout, 31);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_pass_type, 32);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_rename_cate, 33);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_request, 34);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_set_pass, 35);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_sort, 36);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_sync_data, 37);
    layoutIds.put(com.velvania.appnote.R.layout.layout_dialog_widget_guide, 38);
    // Index 39 is the only one handled by both getDataBinder overloads, so it is the only entry
    // whose root may arrive as a group of sibling views.
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet, 39);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_ai, 40);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_ai_chat, 41);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_audio, 42);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_emoji, 43);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_image, 44);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_other, 45);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_text_adjust, 46);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_tab_text_align, 47);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_bottom_sheet_toolbar, 48);
    layoutIds.put(com.velvania.appnote.R.layout.layout_editor_content, 49);
    layoutIds.put(com.velvania.appnote.R.layout.layout_fragment_widget_guide_tab, 50);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_cate_item, 51);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_change_cate, 52);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_home, 53);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_loading, 54);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_note, 55);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_note_cate, 56);
    layoutIds.put(com.velvania.appnote.R.layout.layout_popup_note_item, 57);
    // The last entry brings the total to 58, matching the capacity given above. Adding a layout
    // means adding a put and a case in getDataBinder, plus a case in the View[] overload if its
    // root is several views.
    layoutIds.put(com.velvania.appnote.R.layout.rcv_item_note_sync, 58);
  }

  /**
   * Builds a fresh list on each call, sized for exactly the four mappers it adds. Each element is
   * a new mapper instance, so nothing is shared between calls. The data binding library consults
   * these for layouts declared in the other modules.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The binding library's own base-adapters mapper comes first, and the three after it come from
    // other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixronia.base.ui.binding.DataBinderMapperImpl());
    result.add(new com.ixronia.mediapicker.DataBinderMapperImpl());
    result.add(new com.ixronia.rte.toolbar.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout resource id to its table index, and the matching case then verifies the root
   * view's tag and returns the binding. Example: for R.layout.layout_dialog_sort the table yields
   * 36. If the view's tag is that layout's string, case 36 maps 8 slots, builds
   * SortOptionsBindingImpl and returns it. Otherwise it throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // An id not in the table reads back as 0, which skips the whole block and reaches the final
    // return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a missing tag is reported the same way for
      // every mapped layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before any case runs. Every case after this point needs a tag
        // value to compare.
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 58 mirror the table entries one to one. Each case compares the tag with a fixed
      // string and either returns a binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case 1: {
          // The comparison is exact and calls equals on the literal, so a tag that is not a String
          // fails it and lands on the throw below.
          if ("layout/activity_app_lock_0".equals(tag)) {
            // Construction is left to the binding class, which receives only the root view. This
            // form is used wherever a case body has no mapBindings call.
            return new ActivityAppLockBinding(view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from. An example is a view inflated from activity_main but passed with this layout's
          // id.
          throw new IllegalArgumentException("The tag for activity_app_lock is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_backgroud_setting_0".equals(tag)) {
            return new ListToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_backgroud_setting is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_category_0".equals(tag)) {
            return new CardListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_lock_0".equals(tag)) {
            return new SettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new EditorFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_note_0".equals(tag)) {
            return new EditorActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_premium_0".equals(tag)) {
            // The slot count 16 must exceed the highest index read below, which is 15. mapBindings
            // walks the view tree and fills each slot from a view's tag or from the id map given
            // as the last argument, with index 0 holding the root.
            Object[] bindings = ViewDataBinding.mapBindings(view, 16, null, OnboardingPagerBinding.viewIds);
            RadioButton radio4 = (RadioButton) bindings[4];
            RadioButton radio7 = (RadioButton) bindings[7];
            RadioButton radio11 = (RadioButton) bindings[11];
            ImageView image15 = (ImageView) bindings[15];
            MaterialCardView card3 = (MaterialCardView) bindings[3];
            MaterialCardView card6 = (MaterialCardView) bindings[6];
            MaterialCardView card10 = (MaterialCardView) bindings[10];
            // The root sits at index 0, so the layout's top element must be a ScrollView. Any
            // other type makes this cast throw ClassCastException.
            ScrollView scrollRoot = (ScrollView) bindings[0];
            MaterialCardView card14 = (MaterialCardView) bindings[14];
            TextView text9 = (TextView) bindings[9];
            TextView text13 = (TextView) bindings[13];
            TextView text5 = (TextView) bindings[5];
            TextView text8 = (TextView) bindings[8];
            TextView text12 = (TextView) bindings[12];
            ViewPager pager = (ViewPager) bindings[1];
            DotsIndicator indicator = (DotsIndicator) bindings[2];
            // Arguments follow the constructor's declared order, which differs from slot order.
            // Swapping two views of the same type would still compile but would bind them to the
            // wrong fields.
            OnboardingPagerBinding binding = new OnboardingPagerBinding(null, view, radio4, radio7, radio11, image15,
                card3, card6, card10, scrollRoot, card14, text9, text13, text5, text8, text12, pager, indicator);
            // Setting the mask to -1 turns on all 64 bits, so every bound expression counts as
            // changed and the first rebind evaluates all of them.
            binding.dirtyFlags = -1L;
            // Clears the root's tag so the layout string checked above does not stay on the view
            // after setup.
            binding.scrollContainer.setTag(null);
            // Stores the binding on the root view under this fixed tag key. Only cases 8, 23, 34
            // and 52 call setTag this way; the other mapBindings cases call N(view) at this step.
            view.setTag(2131362037, binding);
            // Requests a full rebind after the dirty-flag and tag steps, so the pending update
            // starts from the finished binding.
            binding.invalidateAll();
            // The binding is returned only after every setup step has run on it.
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_review_bg_0".equals(tag)) {
            return new CardToolbarItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_review_bg is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsScreenBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ImageButtonsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_widget_0".equals(tag)) {
            return new ItemCardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_widget is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_cloud_auth_forgot_password_0".equals(tag)) {
            return new ToolbarFrameBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_forgot_password is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_cloud_auth_forgot_password_step_1_0".equals(tag)) {
            return new ScrollInputFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_forgot_password_step_1 is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_cloud_auth_forgot_password_step_2_0".equals(tag)) {
            return new PinCodeScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_forgot_password_step_2 is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_cloud_auth_forgot_password_step_3_0".equals(tag)) {
            return new ScrollInputTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_forgot_password_step_3 is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_cloud_auth_forgot_password_step_4_0".equals(tag)) {
            return new SingleButtonScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_forgot_password_step_4 is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_cloud_auth_sign_in_0".equals(tag)) {
            return new FormScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_sign_in is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_cloud_auth_sign_up_0".equals(tag)) {
            return new SettingsScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_auth_sign_up is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_cloud_home_0".equals(tag)) {
            return new ListScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_home is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_cloud_setting_0".equals(tag)) {
            return new SwitchScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_setting is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/layout_bottom_sheet_pick_time_0".equals(tag)) {
            return new LayoutBottomSheetPickTimeBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_pick_time is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/layout_bottom_sheet_theme_0".equals(tag)) {
            // Three slots hold the root at 0, the tab layout at 1 and the list at 2. The
            // constructor takes them as root, list and tabs, so its order differs from the slots.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, LayoutBottomSheetThemeBinding.sViewsWithIds);
            LinearLayout root = (LinearLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            TabLayout tabLayout = (TabLayout) bindings[1];
            LayoutBottomSheetThemeBinding binding = new LayoutBottomSheetThemeBinding(null, view, root, recyclerView, tabLayout);
            // This class names its mask mDirtyFlags, while others name it dirtyFlags. Each case
            // must use the field declared by the class it builds.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362037, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_theme is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/layout_dialog_add_cate_0".equals(tag)) {
            return new LayoutDialogAddCateBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_add_cate is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/layout_dialog_add_note_todo_0".equals(tag)) {
            return new LayoutDialogAddNoteTodoBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_add_note_todo is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/layout_dialog_confirm_delete_note_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, LayoutDialogConfirmDeleteNoteBinding.sViewsWithIds);
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            LayoutDialogConfirmDeleteNoteBinding binding = new LayoutDialogConfirmDeleteNoteBinding(null, view, text1, text2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            // N(view) stands where cases 8, 23, 34 and 52 call setTag with the fixed key. It sits
            // in the same position, after the root tag is cleared and before invalidateAll.
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_confirm_delete_note is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/layout_dialog_date_format_0".equals(tag)) {
            // Thirteen slots cover indices 0 to 12. They hold the card root, the radio group at 1,
            // nine radio buttons at 2 to 10 and two text views at 11 and 12.
            Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, RadioSettingsBindingImpl.sViewsWithIds);
            TextView text11 = (TextView) bindings[11];
            TextView text12 = (TextView) bindings[12];
            RadioGroup group = (RadioGroup) bindings[1];
            RadioButton radio2 = (RadioButton) bindings[2];
            RadioButton radio3 = (RadioButton) bindings[3];
            RadioButton radio4 = (RadioButton) bindings[4];
            RadioButton radio5 = (RadioButton) bindings[5];
            RadioButton radio6 = (RadioButton) bindings[6];
            RadioButton radio7 = (RadioButton) bindings[7];
            RadioButton radio8 = (RadioButton) bindings[8];
            RadioButton radio9 = (RadioButton) bindings[9];
            RadioButton radio10 = (RadioButton) bindings[10];
            // The two text views come first in the argument list even though they occupy the
            // highest slots.
            RadioSettingsBindingImpl binding = new RadioSettingsBindingImpl(null, view, text11, text12, group, radio2, radio3,
                radio4, radio5, radio6, radio7, radio8, radio9, radio10);
            // RadioSettingsBindingImpl names its mask mDirtyFlags. Assigning -1 marks every bound
            // expression for the first rebind.
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_date_format is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/layout_dialog_delete_sync_note_0".equals(tag)) {
            // Four slots hold the root at 0, a LinearLayout at 1 and text views at 2 and 3. Slot 0
            // is what the cast below reads to clear the root's tag.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, TwoTextBindingImpl.sViewsWithIds);
            TextView text2 = (TextView) bindings[2];
            TextView text3 = (TextView) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            TwoTextBindingImpl binding = new TwoTextBindingImpl(null, view, text2, text3);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            // invalidateAll comes last in each mapBindings case, after N(view), so the rebind it
            // requests starts from the fully initialised binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_delete_sync_note is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/layout_dialog_edit_note_title_0".equals(tag)) {
            // Five slots hold the root, a LinearLayout at 1, the edit field at 2 and text views at
            // 3 and 4. The edit field is cast to AppCompatEditText here, while case 33 casts its
            // field to plain EditText.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, EditTextBindingImpl.sViewsWithIds);
            TextView text3 = (TextView) bindings[3];
            TextView text4 = (TextView) bindings[4];
            AppCompatEditText editText = (AppCompatEditText) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditTextBindingImpl binding = new EditTextBindingImpl(null, view, text3, text4, editText);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_edit_note_title is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/layout_dialog_first_day_0".equals(tag)) {
            // Seven slots hold the card root, the radio group at 1, three radio buttons at 2 to 4
            // and text views at 5 and 6.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, FragmentRadioGroupBindingImpl.viewIdMap);
            TextView text5 = (TextView) bindings[5];
            TextView text6 = (TextView) bindings[6];
            RadioGroup group = (RadioGroup) bindings[1];
            RadioButton radio2 = (RadioButton) bindings[2];
            RadioButton radio3 = (RadioButton) bindings[3];
            RadioButton radio4 = (RadioButton) bindings[4];
            FragmentRadioGroupBindingImpl binding = new FragmentRadioGroupBindingImpl(null, view, text5, text6, group,
                radio2, radio3, radio4);
            // FragmentRadioGroupBindingImpl names its mask dirtyFlags, unlike
            // RadioSettingsBindingImpl in case 27.
            binding.dirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_first_day is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/layout_dialog_logout_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, PlainLayoutBindingImpl.viewIdMap);
            TextView text2 = (TextView) bindings[2];
            TextView text3 = (TextView) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            PlainLayoutBindingImpl binding = new PlainLayoutBindingImpl(null, view, 0);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_logout is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/layout_dialog_pass_type_0".equals(tag)) {
            // Eight slots hold the card root, the radio group at 1, four radio buttons at 2 to 5
            // and text views at 6 and 7.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, RadioOptionsBinding.viewIds);
            TextView text6 = (TextView) bindings[6];
            TextView text7 = (TextView) bindings[7];
            RadioGroup group = (RadioGroup) bindings[1];
            RadioButton radio2 = (RadioButton) bindings[2];
            RadioButton radio3 = (RadioButton) bindings[3];
            RadioButton radio4 = (RadioButton) bindings[4];
            RadioButton radio5 = (RadioButton) bindings[5];
            // This constructor takes the root view first and null last, the reverse of the leading
            // null used by most constructors in this switch. Case 36 follows the same shape.
            RadioOptionsBinding binding = new RadioOptionsBinding(view, radio2, radio3, radio4, radio5, group, text6,
                text7, null);
            binding.dirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_pass_type is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/layout_dialog_rename_cate_0".equals(tag)) {
            // Same slot layout as case 29, but the field at index 2 is cast to EditText, so any
            // EditText subclass in the layout passes the cast.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, EditTextDialogItemBinding.viewIds);
            TextView text3 = (TextView) bindings[3];
            TextView text4 = (TextView) bindings[4];
            EditText editText = (EditText) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditTextDialogItemBinding binding = new EditTextDialogItemBinding(null, view, text3, text4, editText);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_rename_cate is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/layout_dialog_request_0".equals(tag)) {
            // Six slots are mapped, and index 1 must be a JCropImageView. The root at 0 is passed
            // to the constructor, and the binding's container field then has its tag cleared, as
            // cases 8, 23 and 52 do with their root fields.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ImageTextItemBinding.viewIds);
            ImageView image2 = (ImageView) bindings[2];
            JCropImageView cropImage1 = (JCropImageView) bindings[1];
            RelativeLayout root = (RelativeLayout) bindings[0];
            TextView text4 = (TextView) bindings[4];
            TextView text5 = (TextView) bindings[5];
            TextView text3 = (TextView) bindings[3];
            ImageTextItemBinding binding = new ImageTextItemBinding(null, view, image2, root, text5);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(2131362037, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_request is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/layout_dialog_set_pass_0".equals(tag)) {
            // Same five-slot shape as case 33, with the edit field at index 2 and its two text
            // views at 3 and 4.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, EditTextSheetItemBinding.viewIds);
            TextView text3 = (TextView) bindings[3];
            TextView text4 = (TextView) bindings[4];
            EditText editText = (EditText) bindings[2];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            EditTextSheetItemBinding binding = new EditTextSheetItemBinding(null, view, text3, text4, editText);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_set_pass is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/layout_dialog_sort_0".equals(tag)) {
            // Eight slots are mapped, and the constructor takes the four radio buttons before the
            // group and the two text views, the same argument shape as case 32.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SortOptionsBindingImpl.VIEWS_WITH_IDS);
            TextView text6 = (TextView) bindings[6];
            TextView text7 = (TextView) bindings[7];
            RadioButton radio2 = (RadioButton) bindings[2];
            RadioButton radio3 = (RadioButton) bindings[3];
            RadioButton radio4 = (RadioButton) bindings[4];
            RadioButton radio5 = (RadioButton) bindings[5];
            RadioGroup group = (RadioGroup) bindings[1];
            SortOptionsBindingImpl binding = new SortOptionsBindingImpl(view, radio2, radio3, radio4, radio5, group, text6,
                text7, null);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_sort is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/layout_dialog_sync_data_0".equals(tag)) {
            // The sync-data dialog's binding builds itself from the root view alone.
            return new ProgressDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_sync_data is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/layout_dialog_widget_guide_0".equals(tag)) {
            // Four slots hold the root at 0, a card at 1, the pager at 2 and the dots indicator at
            // 3. The constructor takes the indicator before the pager.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, PagerIndicatorBindingImpl.VIEWS_WITH_IDS);
            DotsIndicator indicator = (DotsIndicator) bindings[3];
            MaterialCardView card1 = (MaterialCardView) bindings[1];
            ViewPager pager = (ViewPager) bindings[2];
            PagerIndicatorBindingImpl binding = new PagerIndicatorBindingImpl(null, view, indicator, pager);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_dialog_widget_guide is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/layout_editor_bottom_sheet_0".equals(tag)) {
            // Wraps the single view in a one-element array so the same class serves this path and
            // the View[] overload below. Both tag checks use the same string.
            return new FrameContainersMultiBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/layout_editor_bottom_sheet_tab_ai_0".equals(tag)) {
            // Four slots hold the root at 0 and three buttons at 1 to 3, and the button at 2 is
            // passed first.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ButtonRowBindingImpl.idToIndex);
            MaterialButton button2 = (MaterialButton) bindings[2];
            MaterialButton button1 = (MaterialButton) bindings[1];
            MaterialButton button3 = (MaterialButton) bindings[3];
            ButtonRowBindingImpl binding = new ButtonRowBindingImpl(null, view, button2, button1, button3);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_ai is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/layout_editor_bottom_sheet_tab_ai_chat_0".equals(tag)) {
            // Twelve slots cover indices 0 to 11. They hold a text input with its layout, a
            // progress bar, two text views, five buttons and a LinearLayoutCompat at 7.
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, FormBindingImpl.idToIndex);
            LinearLayoutCompat layout7 = (LinearLayoutCompat) bindings[7];
            TextInputLayout inputLayout = (TextInputLayout) bindings[2];
            TextInputEditText input = (TextInputEditText) bindings[3];
            MaterialButton button5 = (MaterialButton) bindings[5];
            MaterialButton button8 = (MaterialButton) bindings[8];
            MaterialButton button11 = (MaterialButton) bindings[11];
            MaterialButton button10 = (MaterialButton) bindings[10];
            MaterialButton button9 = (MaterialButton) bindings[9];
            ProgressBar progressBar = (ProgressBar) bindings[6];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            FormBindingImpl binding = new FormBindingImpl(null, view, input, button5, button8, button11, button10, button9,
                progressBar, textView1, textView4);
            // Setting every dirty bit before invalidateAll makes the first rebind evaluate every
            // bound expression of this binding.
            binding.mDirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_ai_chat is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/layout_editor_bottom_sheet_tab_audio_0".equals(tag)) {
            // Same four-slot shape as case 40, but this constructor takes the button at 3 first.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ButtonRowAltBindingImpl.idToIndex);
            MaterialButton button3 = (MaterialButton) bindings[3];
            MaterialButton button1 = (MaterialButton) bindings[1];
            MaterialButton button2 = (MaterialButton) bindings[2];
            ButtonRowAltBindingImpl binding = new ButtonRowAltBindingImpl(null, view, button3, button1, button2);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_audio is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/layout_editor_bottom_sheet_tab_emoji_0".equals(tag)) {
            // The emoji tab's binding builds itself from the root view alone.
            return new ButtonListFrameBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_emoji is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/layout_editor_bottom_sheet_tab_image_0".equals(tag)) {
            // Three slots hold the root and two buttons. Cases 44 and 45 share this shape but use
            // different binding classes and id maps.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, DialogButtonsBinding.viewIdMap);
            MaterialButton button1 = (MaterialButton) bindings[1];
            MaterialButton button2 = (MaterialButton) bindings[2];
            DialogButtonsBinding binding = new DialogButtonsBinding(null, view, button1, button2);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_image is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/layout_editor_bottom_sheet_tab_other_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ButtonPairBinding2.viewIdMap);
            MaterialButton button1 = (MaterialButton) bindings[1];
            MaterialButton button2 = (MaterialButton) bindings[2];
            ButtonPairBinding2 binding = new ButtonPairBinding2(null, view, button1, button2);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_other is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/layout_editor_bottom_sheet_tab_text_adjust_0".equals(tag)) {
            // Twelve slots hold the root at 0, seven buttons at 1 to 7, a Guideline at 8 and three
            // lists at 9 to 11. The buttons reach the constructor in the order 1, 7, 5, 2, 6, 4,
            // 3, so each argument position must follow the constructor rather than the slots.
            Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, ButtonGridBinding.viewIdMap);
            MaterialButton button1 = (MaterialButton) bindings[1];
            MaterialButton button7 = (MaterialButton) bindings[7];
            MaterialButton button5 = (MaterialButton) bindings[5];
            MaterialButton button2 = (MaterialButton) bindings[2];
            MaterialButton button6 = (MaterialButton) bindings[6];
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button3 = (MaterialButton) bindings[3];
            Guideline guideline = (Guideline) bindings[8];
            RecyclerView list9 = (RecyclerView) bindings[9];
            RecyclerView list10 = (RecyclerView) bindings[10];
            RecyclerView list11 = (RecyclerView) bindings[11];
            ButtonGridBinding binding = new ButtonGridBinding(null, view, button1, button7, button5, button2, button6,
                button4, button3, list9, list10, list11);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_text_adjust is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/layout_editor_bottom_sheet_tab_text_align_0".equals(tag)) {
            // Seven slots hold the root at 0 and six buttons at 1 to 6, which are passed in the
            // order 2, 1, 3, 4, 6, 5.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ButtonRowBinding2.viewIdMap);
            MaterialButton button2 = (MaterialButton) bindings[2];
            MaterialButton button1 = (MaterialButton) bindings[1];
            MaterialButton button3 = (MaterialButton) bindings[3];
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button6 = (MaterialButton) bindings[6];
            MaterialButton button5 = (MaterialButton) bindings[5];
            ButtonRowBinding2 binding = new ButtonRowBinding2(null, view, button2, button1, button3, button4, button6,
                button5);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_tab_text_align is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/layout_editor_bottom_sheet_toolbar_0".equals(tag)) {
            // Nine slots hold a HorizontalScrollView root at 0, a FlexboxLayout at 1 and seven
            // image buttons at 2 to 8. The flexbox is the last constructor argument.
            Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, IconRowBinding.viewIdMap);
            AppCompatImageButton button2 = (AppCompatImageButton) bindings[2];
            AppCompatImageButton button6 = (AppCompatImageButton) bindings[6];
            AppCompatImageButton button5 = (AppCompatImageButton) bindings[5];
            AppCompatImageButton button8 = (AppCompatImageButton) bindings[8];
            AppCompatImageButton button7 = (AppCompatImageButton) bindings[7];
            AppCompatImageButton button3 = (AppCompatImageButton) bindings[3];
            AppCompatImageButton button4 = (AppCompatImageButton) bindings[4];
            FlexboxLayout flexbox = (FlexboxLayout) bindings[1];
            IconRowBinding binding = new IconRowBinding(null, view, button2, button6, button5, button8, button7, button3,
                button4, flexbox);
            binding.dirtyFlags = -1L;
            ((HorizontalScrollView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet_toolbar is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/layout_editor_content_0".equals(tag)) {
            // The editor content binding builds itself from the root view alone.
            return new LayoutEditorContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_editor_content is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/layout_fragment_widget_guide_tab_0".equals(tag)) {
            // Three slots hold the root, an image at 1 and a text view at 2, and both child views
            // go to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, LayoutFragmentWidgetGuideTabBinding.sViewsWithIds);
            ImageView image1 = (ImageView) bindings[1];
            TextView text2 = (TextView) bindings[2];
            LayoutFragmentWidgetGuideTabBinding binding = new LayoutFragmentWidgetGuideTabBinding(null, view, image1, text2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_fragment_widget_guide_tab is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/layout_popup_cate_item_0".equals(tag)) {
            // Six slots hold the root, a LinearLayout at 1, RelativeLayouts at 2 and 4 and images
            // at 3 and 5. The constructor takes the RelativeLayout at 4 before the one at 2.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, LayoutPopupCateItemBinding.sViewsWithIds);
            ImageView image5 = (ImageView) bindings[5];
            ImageView image3 = (ImageView) bindings[3];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            RelativeLayout layout4 = (RelativeLayout) bindings[4];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            LayoutPopupCateItemBinding binding = new LayoutPopupCateItemBinding(null, view, layout4, layout2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_popup_cate_item is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/layout_popup_change_cate_0".equals(tag)) {
            // Two slots hold the root and a LinearLayout at 1. The root is passed to the
            // constructor, and the binding's contentLayout field is the one whose tag is cleared.
            Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, LayoutPopupChangeCateBinding.sViewsWithIds);
            RelativeLayout root = (RelativeLayout) bindings[0];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            LayoutPopupChangeCateBinding binding = new LayoutPopupChangeCateBinding(null, view, root);
            binding.mDirtyFlags = -1L;
            binding.contentLayout.setTag(null);
            // Like cases 8, 23 and 34, this case stores the binding with setTag on the fixed key
            // instead of calling N(view).
            view.setTag(2131362037, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_popup_change_cate is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/layout_popup_home_0".equals(tag)) {
            // Six slots hold the root, an image at 2 and LinearLayouts at 1, 3, 4 and 5. The
            // constructor takes the layouts in the order 4, 5, 1, 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, LinearPanelsBindingImpl.sViewsWithIds);
            AppCompatImageView image2 = (AppCompatImageView) bindings[2];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            LinearPanelsBindingImpl binding = new LinearPanelsBindingImpl(null, view, layout4, layout5, layout1, layout3);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_popup_home is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/layout_popup_loading_0".equals(tag)) {
            // One slot and a null id map mean the array holds just the root at index 0, which must
            // be a CardView.
            Object[] bindings = ViewDataBinding.mapBindings(view, 1, null, null);
            EmptyBindingImpl binding = new EmptyBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_popup_loading is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/layout_popup_note_0".equals(tag)) {
            // The note popup's binding builds itself from the root view alone.
            return new IconRowsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_note is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/layout_popup_note_cate_0".equals(tag)) {
            // Three slots hold the root, a LinearLayout at 1 and a RelativeLayout at 2, and both
            // children are passed in slot order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ContentLayoutBindingImpl.viewIdMap);
            LinearLayout layout1 = (LinearLayout) bindings[1];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            ContentLayoutBindingImpl binding = new ContentLayoutBindingImpl(null, view, layout1, layout2);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_popup_note_cate is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/layout_popup_note_item_0".equals(tag)) {
            // Eleven slots cover indices 0 to 10. They hold three images, six LinearLayouts and
            // one text view, and the root must be a RelativeLayout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, null, PlainLayoutAltBindingImpl.viewIdMap);
            ImageView image4 = (ImageView) bindings[4];
            ImageView image6 = (ImageView) bindings[6];
            ImageView image2 = (ImageView) bindings[2];
            LinearLayout layout9 = (LinearLayout) bindings[9];
            LinearLayout layout10 = (LinearLayout) bindings[10];
            LinearLayout layout3 = (LinearLayout) bindings[3];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            LinearLayout layout1 = (LinearLayout) bindings[1];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            TextView text7 = (TextView) bindings[7];
            PlainLayoutAltBindingImpl binding = new PlainLayoutAltBindingImpl(null, view, 0);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_popup_note_item is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/rcv_item_note_sync_0".equals(tag)) {
            // Four slots hold the root, text views at 1 and 2 and an image button at 3. The root
            // must be a RelativeLayout for the cast before N(view).
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, PlainContentItemBinding.viewIds);
            AppCompatImageButton button3 = (AppCompatImageButton) bindings[3];
            AppCompatTextView text2 = (AppCompatTextView) bindings[2];
            AppCompatTextView text1 = (AppCompatTextView) bindings[1];
            PlainContentItemBinding binding = new PlainContentItemBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.N(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for rcv_item_note_sync is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the table does not hold, since every mapped index returns or
    // throws inside its case.
    return null;
  }

  /**
   * Handles layouts whose root is several sibling views. The array's first element carries the
   * tag, and only index 39 has a case.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no ArrayIndexOutOfBoundsException
    // can arise here.
    if(views.length == 0) {
      return null;
    }
    // Both overloads share the same table, so a layout id maps to one index whichever overload is
    // called.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are handed on
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any mapped index other than 39 leaves the switch without a match and returns null, where
      // the single-view overload would build or throw.
      switch(localizedLayoutId) {
        case 39: {
          if ("layout/layout_editor_bottom_sheet_0".equals(tag)) {
            // The whole array is handed over here, whereas case 39 in the single-view overload
            // wraps one view in a new array.
            return new FrameContainersMultiBinding(views);
          }
          throw new IllegalArgumentException("The tag for layout_editor_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Null covers both unmapped layout ids and mapped ones that have no multi-view case.
    return null;
  }

}
