/*
 * Base holder for the views of a card-and-toolbar layout. Subclasses hand the five views to the
 * constructor, and the two static inflate methods build the binding from a fixed layout id through
 * the data binding library, then cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CardToolbarBinding extends ViewDataBinding
{
  public final FrameLayout frame;
  public final CardView card;
  public final AppCompatImageView avatarOne;
  public final AppCompatImageView avatarTwo;
  public final MaterialToolbar toolbar;

  public CardToolbarBinding(Object obj, View view, FrameLayout frame, CardView card, AppCompatImageView avatarOne, AppCompatImageView avatarTwo, MaterialToolbar toolbar)
  {
    // Zero tells the base binding that no observable local fields are tracked.
    super(obj, view, 0);

    this.frame = frame;
    this.card = card;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under root, but the view joins root only when addTo is true; no binding component is
   * passed.
   */
  public static CardToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean addTo)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (CardToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, root, addTo, null);
  }

  /**
   * Same as the other overload but with no parent, so the inflated view stays detached.
   */
  public static CardToolbarBinding inflate(LayoutInflater inflater)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (CardToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, null, false, null);
  }
}
