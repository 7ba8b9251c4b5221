/*
 * Handles a choice in a popup list. The chosen adapter item goes to the value callback when one is
 * set, and the popup is then dismissed.
 */
package app.editor.bindings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import android.widget.ListPopupWindow;

import callback.ValueCallback;

public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final ValueCallback listener;
    public final ListPopupWindow dialog;

    public PickerItemClickListener(ValueCallback valueConsumer, FontSpinnerAdapter fontSpinnerAdapter, ListPopupWindow popup) {
        this.listener = valueConsumer;
        this.adapter = fontSpinnerAdapter;
        this.dialog = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ValueCallback valueCallback = this.listener;
        if (valueCallback != null) {
            valueCallback.accept(this.adapter.getItem(i));
        }
        // Dismissal runs even when no callback is set, so every item click closes the popup.
        this.dialog.dismiss();
    }
}
