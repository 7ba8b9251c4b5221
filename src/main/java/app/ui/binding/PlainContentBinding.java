/*
 * Base for a layout without stored views. The constructor forwards the field count to
 * ViewDataBinding, and both inflate overloads build the concrete binding from a fixed layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PlainContentBinding extends ViewDataBinding
{
  public static PlainContentBinding inflate(final LayoutInflater layoutInflaterParameter, final ViewGroup viewGroupParameter, boolean isAttachModeParameter)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // The attach flag decides whether the view joins the given parent.
    return (PlainContentBinding) ViewDataBinding.inflateInternal(layoutInflaterParameter, 2131558613, viewGroupParameter, isAttachModeParameter, null);
  }

  public static PlainContentBinding inflate(final LayoutInflater layoutInflaterParameter)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Passing a null parent and false leaves the view detached.
    return (PlainContentBinding) ViewDataBinding.inflateInternal(layoutInflaterParameter, 2131558613, null, false, null);
  }

  public PlainContentBinding(Object object, View view, int n)
  {
    super(object, view, n);
  }
}
