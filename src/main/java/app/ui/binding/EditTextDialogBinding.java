/*
 * Base holder for a title, a subtitle and a text field. Two inflate methods build the concrete
 * binding from a fixed layout id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class EditTextDialogBinding extends ViewDataBinding
{
  public static final int NO_ID = 0;

  public final TextView titleView;
  public final TextView subtitleView;
  public final EditText inputField;

  public static EditTextDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean addTo)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Whether the view joins root depends on addTo; no binding component is supplied.
    return (EditTextDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558501, root, addTo, null);
  }

  /**
   * Overload without a parent, so the view is inflated detached.
   */
  public static EditTextDialogBinding inflate(final LayoutInflater inflater)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (EditTextDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558501, null, false, null);
  }

  public EditTextDialogBinding(Object bindings, View root, TextView titleView, TextView subtitleView, EditText inputField)
  {
    // Zero observable local fields are registered.
    super(bindings, root, 0);

    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
  }
}
