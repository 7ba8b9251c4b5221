package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.SpannableStringBuilder;

import app.note.model.NoteSummary;
import app.offline.CacheOperation;
import app.offline.ContentStore;
import app.support.core.AdHolder;

import callbacks.RecordObserver;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import util.FileUtils;

/**
 * The app's note store: the index in the storage prefs (uuid → metadata JSON) and each note's
 * folder (filesDir/rte/uuid/content.txt and its media). Loads run on the scheduler given by
 * setScheduler and are delivered on the main thread; close() drops the requests still running.
 */
public final class NoteRepository implements NoteSource {
    /** The sort orders of the home list. */
    public static final int SORT_NEWEST = 1;
    public static final int SORT_OLDEST = 2;
    public static final int SORT_TITLE_ASC = 3;
    public static final int SORT_TITLE_DESC = 4;

    public final Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The field is read each time a load starts, so setScheduler affects only loads started after
     * it.
     */
    public Scheduler scheduler = RepositorySchedulers.SCHEDULER_IO;

    public NoteRepository() {
        this(null, false);
    }

    public NoteRepository(Context context, boolean unused) {
        this.context = context;
    }

    public void setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Once disposed, the composite also disposes anything added to it later.
     */
    public void close() {
        disposables.dispose();
    }

    /** The note with this uuid: its stored metadata, or the defaults for a new note. */
    public static ContentStore storeFor(String uuid) {
        return AdHolder.getApplicationInstance().getPreference(uuid);
    }

    /** Sets one metadata value of a note (stored as a string) and writes the index. */
    public static boolean updateField(String uuid, String key, Object value) {
        ContentStore store = storeFor(uuid);
        // Every value is stored in its string form; a null value is stored as "null".
        store.metadata.put(key, String.valueOf(value));
        try {
            // Kind 0 writes the index. Any exception, including a non-Boolean or null result,
            // reads as false.
            return (Boolean) new CacheOperation(store, 0).call();
        } catch (Exception e) {
            return false;
        }
    }

    /** Deletes the note with this uuid (its files, then its index entry) when executed. */
    public static query.RecordQuery deleteQuery(String uuid) {
        // Nothing is deleted until the query runs, and the store is looked up only at that moment.
        return () -> new CacheOperation(storeFor(uuid), 3).call();
    }

    /** The uuid of every note in the index (storeFor gives each one's store). */
    @Override
    public List getAll() {
        AdHolder storage = AdHolder.getApplicationInstance();
        ArrayList<String> ids = new ArrayList<>();
        // Only String-valued entries are note ids; entries of any other type in the same prefs are
        // skipped.
        for (Map.Entry<String, ?> entry : ((SharedPreferences) storage.secondary).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    /**
     * Loads the home list (all notes, or the favourites only) as NoteSummary rows with their
     * text, newest first, and hands it to the callback on the main thread.
     */
    public void getNotes(boolean favouritesOnly, Object callback) {
        // fromCallable waits until subscription, so the load runs on the scheduler and not on the
        // caller's thread.
        Single.fromCallable(() -> loadSummaries(favouritesOnly))
                .subscribeOn(scheduler)
                .observeOn(RepositorySchedulers.SCHEDULER_MAIN)
                .subscribe(new RecordObserver(this, callback, "getNotes", null));
    }

    public List<NoteSummary> loadSummaries(boolean favouritesOnly) {
        ArrayList<NoteSummary> rows = new ArrayList<>();
        for (Object id : getAll()) {
            ContentStore note = storeFor((String) id);
            // Only an exact TRUE counts; a missing or non-true flag means the note is not a
            // favourite.
            if (favouritesOnly && note.getMetadataAs(Boolean.class, "favorite") != Boolean.TRUE) {
                continue;
            }
            rows.add(summaryOf(note));
        }
        // Pinned notes still come first; newest first applies within each group.
        sortNotes(SORT_NEWEST, rows);
        return rows;
    }

    /** A home-list row: the note and its text. */
    public static NoteSummary summaryOf(ContentStore note) {
        return new NoteSummary(note, previewOf(note));
    }

    /** The note's text without its markup. */
    public static SpannableStringBuilder previewOf(ContentStore note) {
        String html;
        try {
            // A missing or unreadable content file gives an empty preview instead of failing the
            // whole list.
            html = FileUtils.readText(new File(note.resolveFilesDir(note.contentId), "content.txt"));
        } catch (Exception e) {
            html = "";
        }
        String text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().replace('\uFFFC', ' ').trim();
        return new SpannableStringBuilder(text);
    }

    /**
     * Sorts the list in place: pinned notes first, then 1 newest, 2 oldest (last_modified),
     * 3 title A–Z, 4 title Z–A.
     */
    public static void sortNotes(int sortType, List list) {
        // A null list is left as it is.
        if (list == null) {
            return;
        }
        Comparator<NoteSummary> order;
        switch (sortType) {
            case SORT_OLDEST:
                order = Comparator.comparing(NoteSummary::getLastModified);
                break;
            case SORT_TITLE_ASC:
                order = Comparator.comparing(NoteRepository::titleOf);
                break;
            case SORT_TITLE_DESC:
                order = Comparator.comparing(NoteRepository::titleOf).reversed();
                break;
            default:
                // Any unknown sort type falls back to newest first.
                order = Comparator.comparing(NoteSummary::getLastModified).reversed();
                break;
        }
        // false sorts before true, so rows whose pinned flag is TRUE come first; a row without a
        // note counts as unpinned. List.sort is stable, so equal rows keep their order.
        Comparator<NoteSummary> pinnedFirst = Comparator.comparing(row -> row.note == null || row.note.getMetadataAs(Boolean.class, "pinned") != Boolean.TRUE);
        ((List<NoteSummary>) list).sort(pinnedFirst.thenComparing(order));
    }

    private static String titleOf(NoteSummary row) {
        String title = row.note == null ? null : (String) row.note.getMetadataAs(String.class, "title");
        // A missing title sorts as "", so it comes first in A–Z and last in Z–A. Lower-casing
        // makes the order ignore case.
        return title == null ? "" : title.toLowerCase();
    }
}
