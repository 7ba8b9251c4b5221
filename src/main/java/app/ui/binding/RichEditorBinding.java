/*
 * Abstract holder for a layout built around a RichTextEditor, with a LinearLayoutCompat and two
 * text views. Subclasses resolve the four views and pass them to the constructor, which stores
 * them in final fields. The static inflate methods build the layout through the data binding
 * library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RichEditorBinding extends ViewDataBinding {


    /**
     * The views are passed by position; the two text arguments differ in type, so a swap between
     * them does not compile.
     */
    public RichEditorBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat rootLayout, com.ixronia.rte.editor.RichTextEditor editor, androidx.appcompat.widget.AppCompatTextView titleText, com.google.android.material.textview.MaterialTextView subtitleText) {
        // 0 local fields: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.editor = editor;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final com.ixronia.rte.editor.RichTextEditor editor;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public static RichEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type; attachToRoot true adds the inflated view to root.
        return (RichEditorBinding) ViewDataBinding.inflateInternal(inflater, 2131558517, root, attachToRoot, null);
    }
    public static RichEditorBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The result has no parent, so the caller attaches it.
        return (RichEditorBinding) ViewDataBinding.inflateInternal(inflater, 2131558517, null, false, null);
    }

}
