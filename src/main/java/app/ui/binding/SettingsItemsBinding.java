/*
 * Base holder for a settings layout that keeps fifteen views in final fields: a frame, an icon,
 * ten rows and three text views. Subclasses supply them all through the constructor. The inflate
 * overloads build the concrete binding from a fixed layout id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SettingsItemsBinding extends ViewDataBinding
{
  public final FrameLayout frame;

  public final ImageView icon;

  public final LinearLayout rowEight;
  public final LinearLayout rowFive;
  public final LinearLayout rowFour;
  public final LinearLayout rowNine;
  public final LinearLayout rowOne;
  public final LinearLayout rowSeven;
  public final LinearLayout rowSix;
  public final LinearLayout rowTen;
  public final LinearLayout rowThree;
  public final LinearLayout rowTwo;
  
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;

  /**
   * Rows are taken in numeric order, one to ten, while the fields are declared alphabetically, so
   * match arguments to this signature.
   */
  public SettingsItemsBinding(Object obj, View view, FrameLayout frame, ImageView icon, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen, TextView titleView, TextView subtitleView, TextView valueView)
  {
    // Zero observable local fields.
    super(obj, view, 0);

    this.frame = frame;
    this.icon = icon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  /**
   * The view is attached to root only when addTo is true.
   */
  public static SettingsItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean addTo)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (SettingsItemsBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, root, addTo, null);
  }

  /**
   * No parent, so the view is inflated detached.
   */
  public static SettingsItemsBinding inflate(LayoutInflater inflater)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (SettingsItemsBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, null, false, null);
  }
}
