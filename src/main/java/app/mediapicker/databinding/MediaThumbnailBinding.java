/*
 * Abstract binding for a grid cell layout with an icon, a check mark image, a square image view
 * and a label text. Both inflate overloads pass layout id 2131558553 to
 * ViewDataBinding.inflateInternal and cast the result. MediaThumbnailBindingImpl gives these
 * fields their views from a binding array mapped over the root view. The fields are final and set
 * only in the constructor.
 */
package app.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.ixronia.mediapicker.common.MPSquareImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MediaThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * A second image view separate from iconView; both take the same image view type.
   */
  @NonNull
  public final AppCompatImageView checkView;

  @NonNull
  public final MPSquareImageView imageView;

  @NonNull
  public final AppCompatTextView labelText;

  public MediaThumbnailBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatImageView checkView, MPSquareImageView imageView,
      AppCompatTextView labelText) {
    // Zero local fields are passed, so no observable variables are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.checkView = checkView;
    this.imageView = imageView;
    this.labelText = labelText;
  }

  @NonNull
  public static MediaThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // attachToRoot decides whether the cell is added to root or only gets layout parameters from
    // it.
    return (MediaThumbnailBinding) ViewDataBinding.inflateInternal(inflater, 2131558553, root, attachToRoot, null);
  }

  @NonNull
  public static MediaThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With no parent, the caller must attach the returned root view itself.
    return (MediaThumbnailBinding) ViewDataBinding.inflateInternal(inflater, 2131558553, null, false, null);
  }
}
