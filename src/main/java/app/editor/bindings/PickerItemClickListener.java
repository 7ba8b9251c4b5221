package app.editor.bindings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import q.z0_2;

/**
 * Handles a click on a picker row: hands the chosen item to the listener, then closes the popup.
 */
public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final T.a_2 listener;
    public final z0_2 dialog;

    public PickerItemClickListener(PickerValueConsumer valueConsumer, FontSpinnerAdapter fontSpinnerAdapter, z0_2 popup) {
        this.listener = valueConsumer;
        this.adapter = fontSpinnerAdapter;
        this.dialog = popup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = EditorBottomSheetTabTextAdjust.DEFAULT_VALUE6;
        T.a_2 valueCallback = this.listener;
        // The listener may be null; the popup is still dismissed, so a click always closes it.
        if (valueCallback != null) {
            valueCallback.accept(this.adapter.getItem(i));
        }
        this.dialog.dismiss();
    }
}
