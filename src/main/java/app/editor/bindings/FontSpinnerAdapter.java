/*
 * Lists fonts in a popup by building a new single-line text view for every row and letting the
 * supplied binder fill in the label and the typeface. getDropDownView reuses getView, so collapsed
 * and expanded rows look the same.
 */
package app.editor.bindings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import util.AppUtils;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class FontSpinnerAdapter extends ArrayAdapter {
    public final BiConsumer binder;

    public FontSpinnerAdapter(Context context, ArrayList arrayList, FontItemBinder fontItemBinder) {
        // Resource id 0 is passed because getView never inflates a layout.
        super(context, 0, arrayList);
        this.binder = fontItemBinder;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getView(i, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The convertView argument is ignored, so row views are not recycled and each call creates
        // a new view.
        AppCompatTextView appCompatTextView = new AppCompatTextView(viewGroup.getContext(), null);
        appCompatTextView.setTypeface(Typeface.create("sans-serif-medium", 0));
        appCompatTextView.setPadding(AppUtils.dpToPx(12.0f), AppUtils.dpToPx(8.0f), AppUtils.dpToPx(12.0f), AppUtils.dpToPx(8.0f));
        appCompatTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        appCompatTextView.setTextSize(14.0f);
        appCompatTextView.setMaxLines(1);
        BiConsumer biConsumer = this.binder;
        // With no binder, the row is returned as an empty styled text view.
        if (biConsumer != null) {
            biConsumer.accept(appCompatTextView, getItem(i));
        }
        return appCompatTextView;
    }
}
