package com.velvania.appnote;

import app.data.NoteRepository;
import app.note.model.NoteSummary;
import app.offline.ContentWriteTask;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/** Notes saved through the app's own store, as the editor saves them. */
public final class Notes {
    private Notes() {}

    /**
     * A test that saves notes runs in a fresh process and leaves none behind, so that no later test
     * (whatever its order) starts on this test's notes. Use as {@code @Rule}.
     */
    public static TestRule freshStore() {
        // Resetting both before and after clears what an earlier test without this rule left
        // behind, and keeps this test's singletons out of the next one.
        return new ExternalResource() {
            @Override
            protected void before() {
                Flow.freshProcess();
            }

            @Override
            protected void after() {
                Flow.freshProcess();
            }
        };
    }

    /** Saves a note's body (as NoteActivity.saveNote does), its title and date, then the given key/value pairs. */
    public static String save(String title, String html, long lastModified, String... keyValues) throws Exception {
        String uuid = UUID.randomUUID().toString();
        // The body is written first, through the editor's own write task, so its content file lies
        // where the note's store looks for it.
        new ContentWriteTask(NoteRepository.storeFor(uuid), true, html).call();
        NoteRepository.updateField(uuid, "title", title);
        NoteRepository.updateField(uuid, "last_modified", lastModified);
        // Reads the arguments two at a time. A trailing key without a value is ignored.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            NoteRepository.updateField(uuid, keyValues[i], keyValues[i + 1]);
        }
        return uuid;
    }

    /** The stored titles of the listed notes, in their order. */
    public static List<String> titles(List<NoteSummary> rows) {
        // Keeps the rows' order, so callers can check sorting. The cast assumes each title is
        // stored as a String.
        return rows.stream().map(row -> (String) row.note.getMetadataAs(String.class, "title")).collect(Collectors.toList());
    }
}
