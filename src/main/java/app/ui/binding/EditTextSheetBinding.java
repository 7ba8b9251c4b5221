/*
 * Base holder for a sheet with a title, a subtitle and an input field. The constructor stores the
 * three views, and the inflate overloads build the concrete binding from a fixed layout id and
 * cast the result.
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

public abstract class EditTextSheetBinding extends ViewDataBinding
{
  public static final int NO_ID = 0;

  public final TextView titleView;
  public final TextView subtitleView;
  public final EditText inputField;

  public EditTextSheetBinding(Object bindings, View root, TextView titleView, TextView subtitleView, EditText inputField)
  {
    // No observable local fields are tracked, hence zero.
    super(bindings, root, 0);

    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputField = inputField;
  }

  /**
   * The view is added to root only when addTo is true.
   */
  public static EditTextSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean addTo)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (EditTextSheetBinding) ViewDataBinding.inflateInternal(inflater, 2131558503, root, addTo, null);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static EditTextSheetBinding inflate(LayoutInflater inflater)
  {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return (EditTextSheetBinding) ViewDataBinding.inflateInternal(inflater, 2131558503, null, false, null);
  }
}
