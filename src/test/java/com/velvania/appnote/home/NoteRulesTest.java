/*
 * Checks the note list rules against notes saved into a fresh store: the newest-first load and the
 * four sorts of NoteRepository, the favourites-only load and deletion, and the category filter.
 * Each test saves notes with Notes.save, loads NoteSummary rows and compares their titles in
 * order. The store rule gives every test an empty store to start from.
 */
package com.velvania.appnote.home;

import static com.velvania.appnote.Notes.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.NoteRepository;
import app.note.model.NoteSummary;

import com.velvania.appnote.Notes;

import filters.TitleFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The rules the home list rests on: the sort orders, the favourites load, the category filter. */
@RunWith(RobolectricTestRunner.class)
public class NoteRulesTest {
    @Rule
    public final TestRule store = Notes.freshStore();

    @Test
    public void pinnedNotesLeadEveryOrderAndUndatedNotesAreOldest() throws Exception {
        Notes.save("b", "", 3000);
        Notes.save("C", "", 2000);
        // Pinned with the oldest time, yet expected first under every sort below, so pinning
        // outranks the chosen order.
        Notes.save("zed", "", 1000, "pinned", "true");
        // Time 0 is the undated note: it comes last newest-first, and first after the pin when
        // oldest-first.
        Notes.save("a", "", 0);
        List<NoteSummary> rows = new NoteRepository().loadSummaries(false);

        assertEquals(List.of("zed", "b", "C", "a"), titles(rows));
        NoteRepository.sortNotes(NoteRepository.SORT_OLDEST, rows);
        assertEquals(List.of("zed", "a", "C", "b"), titles(rows));
        NoteRepository.sortNotes(NoteRepository.SORT_TITLE_ASC, rows);
        // Lowercase "a" and "b" come before uppercase "C", so the title order ignores case; plain
        // String order would put "C" first.
        assertEquals(List.of("zed", "a", "b", "C"), titles(rows));
        NoteRepository.sortNotes(NoteRepository.SORT_TITLE_DESC, rows);
        assertEquals(List.of("zed", "C", "b", "a"), titles(rows));
        NoteRepository.sortNotes(NoteRepository.SORT_NEWEST, rows);
        assertEquals(List.of("zed", "b", "C", "a"), titles(rows));
    }

    @Test
    public void favouritesAreTheNotesMarkedTrueAndDeletedNotesLeave() throws Exception {
        Notes.save("marked", "", 3000, "favorite", "true");
        // Marked false explicitly, and still left out of the favourites load below.
        Notes.save("unmarked", "", 2000, "favorite", "false");
        String plain = Notes.save("plain", "", 1000);
        NoteRepository repository = new NoteRepository();

        assertEquals(List.of("marked"), titles(repository.loadSummaries(true)));
        assertEquals(List.of("marked", "unmarked", "plain"), titles(repository.loadSummaries(false)));
        // Uses the id that save returned for "plain"; the next full load no longer lists it.
        NoteRepository.deleteQuery(plain).execute();
        assertEquals(List.of("marked", "unmarked"), titles(repository.loadSummaries(false)));
    }

    @Test
    public void categoryFilterKeepsOnlyThatExactCategory() throws Exception {
        Notes.save("work", "", 4000, "category", "Work");
        Notes.save("workshop", "", 3000, "category", "Workshop");
        Notes.save("home", "", 2000, "category", "Home");
        Notes.save("none", "", 1000);
        List<NoteSummary> rows = new ArrayList<>(new NoteRepository().loadSummaries(false));

        // Keeps "work" only: "Workshop" starts with the same text but is dropped, as are "Home"
        // and the note with no category.
        List<NoteSummary> work = (List<NoteSummary>) rows.stream().filter(new TitleFilter("Work", 3)).collect(Collectors.toList());
        assertEquals(List.of("work"), titles(work));
        // A null row is expected to fail the filter rather than throw.
        assertFalse(new TitleFilter("Work", 3).test(null));
        assertTrue(rows.stream().noneMatch(new TitleFilter("Diary", 3)));
    }
}
