/*
 * Abstract binding for a list item layout with a square thumbnail image view and two text views.
 * Both inflate overloads hand layout id 2131558552 to ViewDataBinding.inflateInternal and cast the
 * returned binding to this type. The three views are final fields assigned once in the
 * constructor, so a holder can keep the binding and reach its views without repeated lookups.
 */
package app.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.ixronia.mediapicker.common.MPSquareShapeableImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MediaItemBinding extends ViewDataBinding {
  @NonNull
  public final MPSquareShapeableImageView thumbnail;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView durationText;

  public MediaItemBinding(Object _bindingComponent, View _root,
      MPSquareShapeableImageView thumbnail, AppCompatTextView nameText,
      AppCompatTextView durationText) {
    // Zero local fields are passed, so no observable variables are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.durationText = durationText;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // When attachToRoot is false, root is used only for layout parameters and the item view is not
    // added to it.
    return (MediaItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558552, root, attachToRoot, null);
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // This overload has no parent, so the caller must attach the returned root view itself.
    return (MediaItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558552, null, false, null);
  }
}
