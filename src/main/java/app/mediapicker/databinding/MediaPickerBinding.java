/*
 * Abstract binding for the picker screen, exposing its toolbar, tabs, view pager, three frame
 * panels, button row and two nested bindings as final fields. mediaData and previewBinding are
 * bindings for the included data and preview layouts, not plain views, so their own views are
 * reached through them. Both inflate overloads inflate layout id 2131558550 through
 * ViewDataBinding.inflateInternal. MediaPickerBindingImpl forwards invalidation, pending checks
 * and execution into the two nested bindings.
 */
package app.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MediaPickerBinding extends ViewDataBinding {
  /**
   * Nested binding for the included data layout, so its progress bar, list and texts are reached
   * as mediaData.recyclerView and so on.
   */
  @NonNull
  public final MediaDataBinding mediaData;

  @NonNull
  public final LinearLayoutCompat controls;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FrameLayout topPanel;

  @NonNull
  public final FrameLayout middlePanel;

  @NonNull
  public final FrameLayout bottomPanel;

  /**
   * Nested binding for the included preview layout; its toolbar is separate from this class's own
   * toolbar field.
   */
  @NonNull
  public final MediaPreviewBinding previewBinding;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public MediaPickerBinding(Object _bindingComponent, View _root,
      MediaDataBinding mediaData, LinearLayoutCompat controls, MaterialButton previousButton,
      MaterialButton nextButton, FrameLayout topPanel, FrameLayout middlePanel,
      FrameLayout bottomPanel, MediaPreviewBinding previewBinding, TabLayout tabs,
      MaterialToolbar toolbar, AppCompatTextView titleText, ViewPager viewPager) {
    // Two local fields are declared, one for each nested binding, unlike the leaf bindings, which
    // pass zero.
    super(_bindingComponent, _root, 2);
    this.mediaData = mediaData;
    this.controls = controls;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.previewBinding = previewBinding;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast succeeds only when the mapper resolves layout id 2131558550 to a subclass of this
    // type.
    return (MediaPickerBinding) ViewDataBinding.inflateInternal(inflater, 2131558550, root, attachToRoot, null);
  }

  @NonNull
  public static MediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With no parent, the returned root is detached and must be added to a window or container by
    // the caller.
    return (MediaPickerBinding) ViewDataBinding.inflateInternal(inflater, 2131558550, null, false, null);
  }
}
