package com.example.lock_view.pinLockView;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.CallbackDispatcher;
import app.ui.listener.DispatchClickListener;
import app.ui2.ClickKindListener;

/**
 * The keys of a {@link PinLockView}, in a 3-column grid: 1-9, then the bottom row (delete or confirm on
 * the left, 0, confirm or delete on the right, as swapDeleteConfirm says). A digit click goes to
 * DispatchClickListener, which adds the digit to the PIN of {@code listener}'s payload; the delete key
 * goes to {@code callback} (click) and ClickKindListener (long press clears the entry).
 */
public final class PinKeypadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Grid positions: 0-8 are digits 1-9, 10 is 0, and 9 and 11 are the delete and confirm keys.
     */
    static final int ZERO_POSITION = 10;
    private static final int TYPE_NUMBER = 0;
    private static final int TYPE_DELETE = 1;
    private static final int TYPE_CONFIRM = 2;
    /** Kind of DispatchClickListener whose branch handles a digit key. */
    private static final int DIGIT_CLICK = 15;

    public final int[] keyValues = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
    public final CallbackDispatcher listener;
    public final PinLockCallback callback;
    private final PinLockView view;

    public PinKeypadAdapter(PinLockView view) {
        this.view = view;
        // Built with the same kind, DIGIT_CLICK, as the digit keys' DispatchClickListener.
        this.listener = new CallbackDispatcher(view, DIGIT_CLICK);
        this.callback = new PinLockCallback(view);
    }

    @Override
    public int getItemCount() {
        // Twelve keys, which make four rows in the three-column grid.
        return 12;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 9) {
            // The view type follows swapDeleteConfirm, so changing the flag needs a full rebind;
            // PinLockView's setter does this.
            return view.swapDeleteConfirm ? TYPE_DELETE : TYPE_CONFIRM;
        }
        if (position == 11) {
            return view.swapDeleteConfirm ? TYPE_CONFIRM : TYPE_DELETE;
        }
        return TYPE_NUMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        View key;
        if (viewType == TYPE_DELETE) {
            ImageView image = new ImageView(parent.getContext());
            image.setImageResource(android.R.drawable.ic_input_delete);
            image.setScaleType(ImageView.ScaleType.CENTER);
            // A click removes the last digit, and a long press goes to ClickKindListener.
            image.setOnClickListener(v -> callback.onDeleteClicked());
            image.setOnLongClickListener(new ClickKindListener(this));
            key = image;
        } else {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            // Digits are set at 26sp; the confirm key's text is set at 16sp.
            text.setTextSize(viewType == TYPE_NUMBER ? 26f : 16f);
            text.setTextColor(Color.rgb(0x21, 0x21, 0x21));
            key = text;
        }
        // Each key is full column width and 64 dp tall.
        key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(64 * density)));
        if (viewType == TYPE_NUMBER) {
            NumberViewHolder holder = new NumberViewHolder((TextView) key);
            // The listener gets the holder, so it can read the key's position when clicked rather
            // than when created.
            key.setOnClickListener(new DispatchClickListener(this, DIGIT_CLICK, holder));
            return holder;
        }
        // Delete and confirm keys need no fields; RecyclerView.ViewHolder is abstract, hence the
        // anonymous subclass.
        return new RecyclerView.ViewHolder(key) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View key = holder.itemView;
        switch (holder.getItemViewType()) {
            // Digit text comes from keyValues through the holder's key index, not from the raw
            // position.
            case TYPE_NUMBER:
                ((TextView) key).setText(String.valueOf(keyValues[((NumberViewHolder) holder).getKeyPosition()]));
                break;
            // Rebound through notifyItemChanged from refreshPinIndicator whenever the entry length
            // changes.
            case TYPE_DELETE:
                // The delete key shows only while digits are entered.
                key.setVisibility(view.showDeleteButton && !view.pin.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                break;
            default:
                TextView confirm = (TextView) key;
                confirm.setText(view.showConfirmButton ? "OK" : "");
                // When hidden, the key shows no text, has no listener and is not clickable; a
                // later bind restores all three.
                confirm.setOnClickListener(view.showConfirmButton ? v -> view.confirm() : null);
                confirm.setClickable(view.showConfirmButton);
                break;
        }
    }
}
