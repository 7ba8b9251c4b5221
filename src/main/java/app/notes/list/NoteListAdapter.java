/*
 * Backs five kinds of list from one untyped item list, with kind, fixed at construction, deciding
 * both the row layout created and how each item is bound: 0 albums, 1 note themes, 2 note cards, 3
 * note rows, and any other value plain text labels. onCreateViewHolder ignores the view type and
 * builds the holder for kind, and onBindViewHolder casts the holder and the item to the matching
 * types, so the items must fit kind. Clicks go through NoteActionListener or DispatchClickListener
 * with this adapter, and the listeners cast owner to the host they expect. For albums, the
 * loader's cancel callback is posted with a delay when a row leaves the window and withdrawn when
 * it returns.
 */
package app.notes.list;

import app.editor.bindings.PlaceholderViewHolder;

import app.picker.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.mediapicker.databinding.MediaItemBinding;

import app.ui.listener.DispatchClickListener;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvania.appnote.model.smodel.note.Note;

import app.note.model.NoteSummary;
import app.note.model.NoteTheme;

import home.CategoryViewHolder;
import home.NoteCardViewHolder;
import app.ui2.ClickKindListener;
import home.NoteRowViewHolder;

import app.media.Album;
import app.media.Media;

import androidx.recyclerview.widget.RecyclerView;
import recycler.SelectableItem;

import app.offline.ContentStore;

import threading.MainThread;

import app.view.ViewUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter whose layout and binding depend on {@code kind}.
 */
public final class NoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed per instance; every callback here except getItemCount branches on it.
     */
    public final int kind;
    /**
     * Left null by the one-argument constructor, in which case the list reports zero items until
     * it is set.
     */
    public List items;
    /**
     * Object the click listeners cast to the host they expect, such as a CallbackDispatcher for
     * albums or a HomeRefreshListener for note rows.
     */
    public Object owner;

    public NoteListAdapter(int kind) {
        this.kind = kind;
    }

    public NoteListAdapter(List items, Object owner, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        if (items == null) {
            return 0;
        }
        // Any exception thrown by size() is reported as an empty list instead of reaching the
        // layout pass.
        try {
            return items.size();
        }
        catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                ThumbnailViewHolder vh = (ThumbnailViewHolder) holder;
                Album folder = (Album) items.get(position);
                if (folder == null) {
                    return;
                }

                List media = folder.mediaList;
                // The album's cover is its last media entry, e.g. index 2 of a three-entry album;
                // an empty album passes null to the loader.
                Media coverItem = media.isEmpty() ? null : (Media) media.get(media.size() - 1);

                ImageLoader loader = vh.previewBinder;
                loader.source = coverItem;
                loader.loadImage(coverItem);

                MediaItemBinding binding = (MediaItemBinding) vh.binding;

                // The album name goes to durationText and the media count to nameText, e.g. "12"
                // for twelve entries.
                binding.durationText.setText(folder.bucketName);
                binding.nameText.setText(String.valueOf(media.size()));

                // Kind 0 makes NoteActionListener open this album through the owner.
                View.OnClickListener oc = new NoteActionListener(this, folder, vh, 0);
                vh.itemView.setOnClickListener(oc);
                return;
            }
            case 1: {
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                try {
                    // Reads the item by the holder's own position rather than the bind argument;
                    // any exception here, such as a bad cast, is swallowed and leaves the row
                    // partly bound.
                    NoteTheme theme = (NoteTheme) items.get(categoryHolder.getPosition());

                    categoryHolder.background.setBackgroundColor(theme.getToolbarColor());

                    Glide.with(categoryHolder.itemView)
                            .load(theme.getBgAssetUrl())
                            .into(categoryHolder.image);

                    // Theme clicks are dispatched with code 2 and the theme.
                    categoryHolder.card.setOnClickListener(new DispatchClickListener(this, 2, theme));
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                NoteCardViewHolder cardHolder = (NoteCardViewHolder) holder;
                // Kind 2 expects NoteSummary items; a null entry leaves the row unbound.
                NoteSummary entry = (NoteSummary) items.get(position);
                if (entry != null) {
                    ContentStore properties = entry.note;
                    View itemView = cardHolder.itemView;
                    Context context = itemView.getContext();
                    Long timestamp = entry.getLastModified();
                    // A last-modified time of 0 shows the current time instead.
                    if (timestamp.longValue() == 0L) {
                        timestamp = System.currentTimeMillis();
                    }
                    NoteTheme theme = null;
                    // The theme is parsed from JSON in the note's "theme" metadata; a missing note
                    // or a parse failure leaves theme null, so the fixed default below is used.
                    try {
                        theme = new Gson().fromJson((String) properties.getMetadataAs(String.class, "theme"), NoteTheme.class);
                    } catch (Exception e) {
                    }
                    if (theme == null) {
                        theme = new NoteTheme(-1, -22999, "bg_note/bg_note_orange.webp", -13682095);
                    }
                    // The toolbar color fills the color strip, and the text color is used for the
                    // accent and all three texts.
                    cardHolder.colorView.setBackgroundColor(theme.getToolbarColor());
                    cardHolder.accentView.setBackgroundColor(theme.getTextColor());
                    TextView titleText = cardHolder.titleText;
                    titleText.setTextColor(theme.getTextColor());
                    TextView contentText = cardHolder.contentText;
                    contentText.setTextColor(theme.getTextColor());
                    TextView dateText = cardHolder.dateText;
                    dateText.setTextColor(theme.getTextColor());
                    String title;
                    // A missing note or title shows an empty title.
                    if (properties == null || (title = (String) properties.getMetadataAs(String.class, "title")) == null) {
                        title = "";
                    }
                    titleText.setText(title);
                    contentText.setText(entry.content);
                    // A new formatter is built on every bind from the DATE_FORMAT value in
                    // SP_SETTING, falling back to day/month/year as dd/MM/yyyy.
                    dateText.setText(new SimpleDateFormat(context.getSharedPreferences("SP_SETTING", Context.MODE_PRIVATE).getString("DATE_FORMAT", "dd/MM/yyyy")).format(timestamp));
                    ContentStore flags = entry.note;
                    // The pin shows only when the note exists and its "pinned" metadata is the
                    // Boolean.TRUE instance; missing or false metadata hides it.
                    int pinVisibility = flags == null || flags.getMetadataAs(Boolean.class, "pinned") != Boolean.TRUE
                            ? View.GONE : View.VISIBLE;
                    cardHolder.pinIcon.setVisibility(pinVisibility);
                    // The background asset is decoded at 384 by 384 pixels rather than at its full
                    // size.
                    Glide.with(context)
                            .load(theme.getBgAssetUrl())
                            .override(384, 384)
                            .into(cardHolder.backgroundImage);
                    // A tap dispatches code 4 with the entry; a long press goes to
                    // ClickKindListener.
                    itemView.setOnClickListener(new DispatchClickListener(this, 4, entry));
                    itemView.setOnLongClickListener(new ClickKindListener(this, entry));
                }
                return;
            }
            case 3: {
                NoteRowViewHolder row = (NoteRowViewHolder) holder;
                Note note = (Note) items.get(position);
                if (note != null) {
                    row.titleText.setText(note.getTitle());
                    // The update time is formatted with a medium date and short time in the
                    // default locale.
                    String date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(note.getUpdatedAt());
                    row.dateText.setText(date);
                    // Kind 3 reaches NoteActionListener's default branch, which opens the note's
                    // action sheet.
                    NoteActionListener listener = new NoteActionListener(this, note, row, 3);
                    ViewUtils.setOnClickListener(row.moreButton, listener);
                }
                return;
            }
            default: {
                PlaceholderViewHolder placeholder = (PlaceholderViewHolder) holder;
                String text = (String) items.get(position);
                if (text != null) {
                    TextView textView = placeholder.label;
                    textView.setText(text);
                    // Tapping a label dispatches code 5 with its text.
                    textView.setOnClickListener(new DispatchClickListener(this, 5, text));
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; kind alone picks the layout, so one adapter never mixes row
        // types.
        switch (kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                MediaItemBinding binding = MediaItemBinding.inflate(inflater, parent, false);
                return new ThumbnailViewHolder(binding);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(2131558608, parent, false);

                CategoryViewHolder holder = new CategoryViewHolder(view);
                // The holder's views are looked up once here and reused on every bind.
                holder.card = (CardView) view.findViewById(2131362234);
                holder.background = view.findViewById(2131362744);
                holder.image = (ImageView) view.findViewById(2131361910);

                return holder;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558612, parent, false);
                NoteCardViewHolder holder = new NoteCardViewHolder(view);
                holder.backgroundImage = (ImageView) view.findViewById(2131362227);
                holder.pinIcon = (ImageView) view.findViewById(2131362228);
                holder.titleText = (TextView) view.findViewById(2131362775);
                holder.contentText = (TextView) view.findViewById(2131362755);
                holder.dateText = (TextView) view.findViewById(2131362753);
                holder.colorView = view.findViewById(2131362731);
                holder.accentView = view.findViewById(2131362023);
                return holder;
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558613, parent, false);
                NoteRowViewHolder holder = new NoteRowViewHolder(view);
                holder.titleText = (TextView) view.findViewById(2131362775);
                holder.dateText = (TextView) view.findViewById(2131362761);
                holder.moreButton = (ImageButton) view.findViewById(2131361937);
                return holder;
            }
            default:
                // Other kinds use PlaceholderViewHolder, whose label shows the text items.
                return new PlaceholderViewHolder(parent.getContext());
        }
    }

    /**
     * Cancels the loader's delayed task and loads its current source again.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only album rows have a loader; other kinds ignore attach.
        switch (kind) {
            case 0: {
                ImageLoader loader = ((ThumbnailViewHolder) holder).previewBinder;
                // Handler removal matches the exact Runnable object, which is the same
                // cancelCallback instance posted on detach.
                MainThread.handler.removeCallbacks(loader.cancelCallback);
                Media source = loader.source;
                if (source != null) {
                    loader.loadImage(source);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Only album rows post a delayed task; other kinds do nothing on detach.
        switch (kind) {
            case 0: {
                // Posts the loader's task with a short delay.
                ImageLoader loader = ((ThumbnailViewHolder) holder).previewBinder;
                // The 250 ms delay lets a row that is scrolled back in re-attach before the release
                // runs.
                MainThread.handler.postDelayed(loader.cancelCallback, 250L);
                return;
            }
            default:
                return;
        }
    }
}
