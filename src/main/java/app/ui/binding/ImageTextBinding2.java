/*
 * Base holder for an icon, a container and a label. Its inflate overloads build the concrete
 * binding from a fixed layout id through the data binding library and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageTextBinding2 extends ViewDataBinding
{
  public static final int NO_ID = 0;

  public final ImageView icon;
  public final RelativeLayout container;
  public final TextView label;

  public ImageTextBinding2(Object obj, View view, ImageView icon, RelativeLayout container, TextView label)
  {
    // Zero observable local fields.
    super(obj, view, 0);

    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  /**
   * The view joins root only when addTo is true.
   */
  public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean addTo)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, 2131558502, root, addTo, null);
  }

  /**
   * Detached inflation with no parent.
   */
  public static ImageTextBinding2 inflate(LayoutInflater inflater)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (ImageTextBinding2) ViewDataBinding.inflateInternal(inflater, 2131558502, null, false, null);
  }
}
