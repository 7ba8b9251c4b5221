package keypad;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import recycler.ItemAdapter;
import recycler.SelectableItem;

import app.picker.CallbackDispatcher;
import app.ui.listener.DispatchClickListener;

/**
 * Digit keys of the PIN lock view, 1 to 9 then 0. A tap goes to DispatchClickListener (kind 15),
 * which appends the key's value to the PinLockView held by the listener's payload.
 */
public final class PinKeypadAdapter extends ItemAdapter {
    public final int[] keyValues = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
    public CallbackDispatcher listener;

    @Override
    public int getItemCount() {
        return keyValues.length;
    }

    @Override
    public SelectableItem onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView button = new TextView(parent.getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(24f);
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new NumberViewHolder(button);
    }

    @Override
    public void onBindViewHolder(SelectableItem holder, int position) {
        NumberViewHolder key = (NumberViewHolder) holder;
        key.numberButton.setText(String.valueOf(keyValues[position]));
        key.numberButton.setOnClickListener(new DispatchClickListener(this, 15, key));
    }
}
