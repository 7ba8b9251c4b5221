/*
 * Abstract binding for a preview layout with an action button, an icon, a cover image, a play
 * button, a toolbar and a video view. Both inflate overloads pass layout id 2131558554 to
 * ViewDataBinding.inflateInternal and cast the result. The same id is registered as the
 * "mp_layout_media_preview" include in MediaPickerBindingImpl, so a picker's previewBinding field
 * holds an instance of this type. The six views are final fields assigned once in the constructor.
 */
package app.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageButton playButton;

  /**
   * This toolbar belongs to the preview layout and is distinct from MediaPickerBinding's own
   * toolbar field.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoView;

  public MediaPreviewBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, AppCompatImageView iconView, ShapeableImageView coverImage,
      AppCompatImageButton playButton, MaterialToolbar toolbar, VideoView videoView) {
    // Zero local fields: the preview layout declares no observed variables, and its Impl keeps one
    // dirty bit.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.coverImage = coverImage;
    this.playButton = playButton;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The root is attached only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return (MediaPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558554, root, attachToRoot, null);
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The result has no parent, so it must be added to a container by the caller.
    return (MediaPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558554, null, false, null);
  }
}
