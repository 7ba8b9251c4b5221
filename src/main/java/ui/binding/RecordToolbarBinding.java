/*
 * Abstract ViewDataBinding holding six final view references set from constructor arguments: a
 * RecordView, three MaterialButtons and two AppCompatTextViews. The static inflate overloads
 * inflate one fixed layout through inflateInternal and cast the result, so the binding for that
 * layout must extend this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.ixronia.rte.toolbar.record.recorder.RecordView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RecordToolbarBinding extends ViewDataBinding {
    public final RecordView recordView;
    public final MaterialButton saveButton;
    public final MaterialButton discardButton;
    public final MaterialButton pauseButton;
    public final AppCompatTextView durationText;
    public final AppCompatTextView titleText;

    /**
     * The three MaterialButton arguments fill saveButton, discardButton and pauseButton in that
     * order, and the two text views fill durationText, then titleText. The types cannot catch a
     * caller swapping two of them.
     */
    public RecordToolbarBinding(Object obj, View view, RecordView recordView2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.recordView = recordView2;
        this.saveButton = materialButton;
        this.discardButton = materialButton2;
        this.pauseButton = materialButton3;
        this.durationText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }

    /**
     * With attachToRoot true, the view is added to root; otherwise root only lends layout
     * parameters.
     */
    public static RecordToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the shared binding mapper before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (RecordToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, root, attachToRoot, null);
    }

    /**
     * No parent, so the root view comes back detached.
     */
    public static RecordToolbarBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (RecordToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, null, false, null);
    }

}
