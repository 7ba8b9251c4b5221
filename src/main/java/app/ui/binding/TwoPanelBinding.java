/*
 * Abstract holder for a layout with two RelativeLayout panels. Subclasses supply both panels,
 * which are kept in final fields. The static inflate methods build the layout through the data
 * binding library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TwoPanelBinding extends ViewDataBinding {

    public final static int noFlags = 0;

    /**
     * Both panels share a type, so swapping the arguments compiles but exchanges leftPanel and
     * rightPanel.
     */
    public TwoPanelBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout leftPanel, android.widget.RelativeLayout rightPanel) {
        // 0 local fields: the base class watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
    public final android.widget.RelativeLayout leftPanel;
    public final android.widget.RelativeLayout rightPanel;

    public static TwoPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type.
        return (TwoPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558521, root, attachToRoot, null);
    }
    public static TwoPanelBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with no parent and no attach; the caller must add the root view.
        return (TwoPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558521, null, false, null);
    }

}
