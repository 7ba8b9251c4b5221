/*
 * Abstract binding for a layout holding a progress bar, a recycler view and two text views, each
 * exposed as a final field that the constructor sets once. Both static inflate overloads pass
 * layout id 2131558551 to ViewDataBinding.inflateInternal and cast the result, so the concrete
 * object is chosen by the data-binding mapper. MediaPickerBindingImpl registers this same id for
 * its included "mp_layout_data" slot, which is how a picker's mediaData field gets an instance of
 * this type.
 */
package app.mediapicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MediaDataBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  public MediaDataBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView primaryText,
      MaterialTextView secondaryText) {
    // Zero is the local field count, so the binding observes no variables; MediaDataBindingImpl
    // matches this by using a single dirty bit.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static MediaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast holds only if the mapper resolves this layout id to a MediaDataBinding subclass.
    return (MediaDataBinding) ViewDataBinding.inflateInternal(inflater, 2131558551, root, attachToRoot, null);
  }

  @NonNull
  public static MediaDataBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With a null parent and attach false, the view comes back detached, so the caller must add
    // getRoot() to a container itself.
    return (MediaDataBinding) ViewDataBinding.inflateInternal(inflater, 2131558551, null, false, null);
  }
}
