/*
 * Abstract ViewDataBinding with no views of its own. Its static inflate overloads inflate one
 * fixed layout via inflateInternal and cast the result, which throws ClassCastException unless the
 * binding for that layout extends this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CoordinatorBinding extends ViewDataBinding {

	public CoordinatorBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// touches the shared binding mapper before inflating
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return (CoordinatorBinding) ViewDataBinding.inflateInternal(inflater, 2131558619, root, attachToRoot, null);
	}

	/**
	 * With no parent and no attaching, the root view is returned detached and its parent-dependent
	 * layout attributes are ignored.
	 */
	public static CoordinatorBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		return (CoordinatorBinding) ViewDataBinding.inflateInternal(inflater, 2131558619, null, false, null);
	}

}
