package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * No view fields are held, so a caller reaches children only through the root view.
 */
public abstract class CoordinatorBinding extends d0.e_2 {

	public CoordinatorBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	public static CoordinatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// touches the shared binding mapper before inflating
		DataBinderMapperImpl mapper = d0.b.a;
		// Uses a layout id distinct from the other bindings.
		return (CoordinatorBinding) d0.e_2.I(inflater, 2131558619, root, attachToRoot, null);
	}

	public static CoordinatorBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = d0.b.a;
		return (CoordinatorBinding) d0.e_2.I(inflater, 2131558619, null, false, null);
	}

}
