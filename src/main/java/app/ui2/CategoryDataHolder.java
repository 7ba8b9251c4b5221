/*
 * One RecyclerView adapter that serves three kinds of list, fixed by viewType at construction. 0
 * shows background images, 1 shows calendar days, and any other value shows category labels.
 * onCreateViewHolder inflates the matching layout and fills the holder's view fields.
 * onBindViewHolder casts the holder back and binds the item at the holder's adapter position,
 * passing this adapter and the item to the click listeners. items and context are set by the
 * caller, and context must be set before modes 0 and 1 create or bind views.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import com.velvania.appnote.R;
import ads.FilterPredicate;
import app.listener2.MultiClickListener;
import app.note.model.DayModel;
import app.note.model.NoteBackground;
import app.notes.list.NoteActionListener;
import app.ui.listener.DispatchClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class CategoryDataHolder extends RecyclerView.Adapter {

    /**
     * Selects the row kind for every position. RecyclerView's per-row viewType is ignored, so one
     * adapter never mixes kinds.
     */
    public final int viewType;
    /**
     * The element type follows viewType: NoteBackground for 0, DayModel for 1, and String
     * otherwise.
     */
    public List items;
    public Context context;
    public Object payload;

    /**
     * Leaves context null. Modes 0 and 1 dereference it, so callers must assign it first.
     */
    public CategoryDataHolder(int number) {
        this.viewType = number;
    }


    @Override
    public final int getItemCount() {
        // Every branch returns the list size. A null list gives 0 because the NullPointerException
        // is caught.
        switch (viewType) {
            case 0:
                try {
                    return items.size();
                } catch (Exception e) {
                }
                return 0;
            case 1:
                try {
                    return items.size();
                } catch (Exception e) {
                    return 0;
                }
            default:
                try {
                    return items.size();
                } catch (Exception e) {
                    return 0;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (viewType) {

            case 0:
                // Each case reads the item at getBindingAdapterPosition, not at position. A holder
                // without a position (-1) makes items.get throw, and the catch leaves that row
                // unbound.
                ImageViewHolder h = (ImageViewHolder) holder;
                try {
                    List items = this.items;
                    int index = h.getBindingAdapterPosition();
                    ImageView view = h.thumbnail;
                    final NoteBackground data = (NoteBackground) items.get(index);
                    if (data != null) {
                        // Glide loads the background into the thumbnail with an override size of
                        // 300 by 600. A null item skips all binding, so a recycled view keeps its
                        // previous image and listener.
                        Glide.with(context)
                                .load(data.getBackgroundAssetUrl())
                                .override(300, 600)
                                .into(view);
                        view.setOnClickListener(new DispatchClickListener(this, 1, data));
                    }
                } catch (Exception e) {
                }
                break;
            case 1:
                DateViewHolder viewHolder = (DateViewHolder) holder;
                try {
                    // Two-digit day of month; for example, the 5th prints as "05".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");

                    final DayModel model = (DayModel) items.get(viewHolder.getBindingAdapterPosition());

                    Calendar calendar = model.dayCalendar;

                    View dayCard = viewHolder.dayCard;
                    View dateCard = viewHolder.dateCard;
                    TextView dateText = viewHolder.dateText;
                    try {
                        // A day with no calendar is drawn as a blank cell: empty text, a
                        // transparent tint and a hidden note marker (8 is View.GONE).
                        if (calendar == null) {
                            dateText.setText("");
                            dateCard.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.transparent_white)));

                            dayCard.setVisibility(8);
                        } else {
                            dateText.setText(simpleDateFormat.format(calendar.getTime()));

                            String strColor = "#FFFFFF";
                            String colorBeforeToday = "#bde3ff";
                            String colorSelected = "#0D99FF";

                            // Tint priority: selected first, then current, then the default value
                            // of strColor.
                            if (model.isSelected) dateCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorSelected)));
                            else {
                                strColor = model.current ? colorBeforeToday : strColor;
                                dateCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(strColor)));
                            }

                            // Text colour is chosen in the same order, with selected first, then
                            // hasNote, then the default.
                            dateText.setTextColor(Color.parseColor(model.isSelected ? "#FFFFFF" : (model.hasNote ? "#0D99FF" : "#2F3A51")));
                            // The small day card is shown (0 is View.VISIBLE) only when the day
                            // has a note.
                            dayCard.setVisibility(model.hasNote ? 0 : 8);
                        }

                        // Also attached to blank cells, with action code 3 and the model.
                        viewHolder.itemView.setOnClickListener(new DispatchClickListener(this, 3, model));
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
                break;
            default:

                CategoryItem item = (CategoryItem) holder;
                try {
                    final String label = (String) items.get(item.getBindingAdapterPosition());
                    ImageView clearBtn = item.clearButton;
                    ImageView renameBtn = item.editButton;
                    try {

                        clearBtn.setVisibility(8);
                        // Every row hides its clear button, and only the "All notes" row hides its
                        // edit button.
                        renameBtn.setVisibility(label.equals("All notes") ? 8 : 0);

                        item.label.setText(label);

                        // Both listeners still get this adapter and the label. The edit listener
                        // also gets the holder, with action code 1.
                        clearBtn.setOnClickListener(new MultiClickListener(this, label));
                        renameBtn.setOnClickListener(new NoteActionListener(this, label, item, 1));

                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
        }

    }

    /**
     * Switches on the field, not the parameter of the same name, so the holder class always
     * matches the cast in onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_list_item, parent, false);
                ImageViewHolder holder = new ImageViewHolder(view3);

                holder.thumbnail = view3.findViewById(R.id.image_thumbnail);

                CardView card = view3.findViewById(R.id.card_root);
                DisplayMetrics dm = context.getResources().getDisplayMetrics();

                // Row height is 80% of the screen width; for example, a screen 1080 px wide gives
                // 864 px. Inflating with the parent gives the row layout params to change.
                int width = (int) (dm.widthPixels * 0.80);
                ViewGroup.LayoutParams cardParams = view3.getLayoutParams();
                cardParams.height = width;

                return holder;


            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_calendar_day_item, parent, false);
                DateViewHolder viewHolder = new DateViewHolder(view);
                viewHolder.dateText = view.findViewById(R.id._day);
                viewHolder.dateCard = view.findViewById(R.id._date_card_);
                viewHolder.dayCard = view.findViewById(R.id._day_card_);
                return viewHolder;
            default:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
                CategoryItem item = new CategoryItem(view2);
                item.label = view2.findViewById(R.id.category_label);
                item.clearButton = view2.findViewById(R.id.button_clear_category);
                item.editButton = view2.findViewById(R.id.button_edit_category);
                return item;
        }
    }

    /**
     * Category-list constructor. Any viewType other than 0 or 1 selects label rows, and 2 is used
     * here.
     */
    public CategoryDataHolder(Context context) {
        this.viewType = 2;
        this.context = context;
    }

    /**
     * Returns a new DayModel for the current time, built with flags true, false, false, when the
     * list is null or empty or when no element passes FilterPredicate 14. The fallback in orElse
     * is built on every call, even when a match exists.
     */
    public DayModel findFirstSelectedDate() {
        if (this.items == null || this.items.isEmpty()) {
            return new DayModel(Calendar.getInstance(), true, false, false);
        }
        return (DayModel) this.items.stream().filter(new FilterPredicate(14)).findAny().orElse(new DayModel(Calendar.getInstance(), true, false, false));
    }
}
