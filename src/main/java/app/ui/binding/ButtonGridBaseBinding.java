/*
 * Keeps typed references to a layout holding seven buttons and three RecyclerViews. A concrete
 * subclass passes the views it finds to the constructor, which stores each in a final public field
 * that callers read directly. The static inflate methods create the layout by resource id through
 * ViewDataBinding.inflateInternal and cast the result, so they succeed only when the object built
 * for that layout extends this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonGridBaseBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final MaterialButton fifthButton;

    public final MaterialButton sixthButton;

    public final MaterialButton seventhButton;

    /**
     * The three lists are exposed as bare RecyclerViews; nothing in this class sets an adapter or
     * layout manager on them.
     */
    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public ButtonGridBaseBinding(Object obj,
                                       View view,
                                       MaterialButton firstButton,
                                       MaterialButton secondButton,
                                       MaterialButton thirdButton,
                                       MaterialButton fourthButton,
                                       MaterialButton fifthButton,
                                       MaterialButton sixthButton,
                                       MaterialButton seventhButton,
                                       RecyclerView firstList,
                                       RecyclerView secondList,
                                       RecyclerView thirdList) {
        // Zero observed local fields: the binding tracks no observable values of its own.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    /**
     * The attachToParent flag goes straight to the inflater: true adds the new root under parent,
     * false only uses parent for layout parameters.
     */
    public static ButtonGridBaseBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ButtonGridBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558514,
                parent,
                attachToParent,
                null);
    }

    /**
     * Inflates with no parent and no attaching, so the caller places getRoot() in the view tree.
     */
    public static ButtonGridBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (ButtonGridBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558514,
                null,
                false,
                null);
    }
}
