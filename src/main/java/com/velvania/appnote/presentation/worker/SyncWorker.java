/*
 * Needs a signed-in user id, then fetches the remote list and opens a store for every local note
 * id. It decides every upload and download before the first transfer, so the progress total stays
 * fixed. Uploads run before downloads, and each item first checks isStopped. Any exception from
 * listing, export, upload, download or import ends the run as a failure, and transfers already
 * made are left in place.
 */
package com.velvania.appnote.presentation.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.data.NoteRepository;
import app.database.DatabaseProvider;
import app.offline.CacheOperation;
import app.offline.ContentStore;
import app.offline.FileImportTask;
import app.services.NoteStore;
import app.work.observers.SyncNotePredicate;

import com.google.gson.Gson;
import com.velvania.appnote.model.smodel.note.Note;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Two-way sync of the note store with the signed-in account ("sync-worker"). Notes are matched by
 * uuid (the local id, the server note's content.property "uuid") and the newer last_modified
 * wins: a local note newer than the server's copy (or missing there) is exported as a zip and
 * uploaded; a server note newer than the local one (or missing here) is downloaded and imported
 * with its metadata. Progress goes out as {"message", "progress"}.
 */
public final class SyncWorker extends Worker {
    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static String getLocalKey(ContentStore store) {
        return store.contentId;
    }

    public static String getNoteKey(Note note) {
        return note.getContent() == null ? null : (String) note.getContent().getParsedContent().getValue(String.class, "uuid");
    }

    /**
     * A missing timestamp counts as 0, older than any stamped copy.
     */
    private static long localModified(ContentStore store) {
        Long value = (Long) store.getMetadataAs(Long.class, "last_modified");
        return value == null ? 0L : value;
    }

    private static long remoteModified(Note note) {
        Long value = note.getContent() == null ? null : (Long) note.getContent().getParsedContent().getValue(Long.class, "last_modified");
        return value == null ? 0L : value;
    }

    @Override
    public Result doWork() {
        // Without a user the worker fails before contacting the server.
        String userId = NoteStore.getOptionalValue();
        if (userId == null) {
            return Result.failure();
        }
        DatabaseProvider api = DatabaseProvider.getInstance();
        try {
            progress(0, "Loading cloud notes...");
            List<Note> remote = api.listNotes(userId);
            List<ContentStore> local = new ArrayList<>();
            for (Object id : new NoteRepository().getAll()) {
                local.add(NoteRepository.storeFor((String) id));
            }
            List<ContentStore> uploads = new ArrayList<>();
            for (ContentStore store : local) {
                // The store is uploaded unless some remote note kept by the predicate is at least
                // as new. Local 200 against remote 150 uploads; remote 200 does not, so equal
                // timestamps cause no transfer.
                if (remote.stream().filter(new SyncNotePredicate(this, store, 0)).noneMatch(note -> remoteModified((Note) note) >= localModified(store))) {
                    uploads.add(store);
                }
            }
            List<Note> downloads = new ArrayList<>();
            for (Note note : remote) {
                // The mirror test: a keyed note downloads unless a kept local store has a
                // last_modified at least as new.
                if (getNoteKey(note) != null && local.stream().filter(new SyncNotePredicate(this, note, 1))
                        .noneMatch(store -> localModified((ContentStore) store) >= remoteModified(note))) {
                    downloads.add(note);
                }
            }
            // When total is 0 neither loop runs, so the divisions below never see zero. With total
            // 4 the reports are 0, 25, 50, 75, then 100.
            int total = uploads.size() + downloads.size();
            int done = 0;
            for (ContentStore store : uploads) {
                if (isStopped()) {
                    return Result.failure();
                }
                // The post-increment makes the percent count the items already finished, not this
                // one.
                progress(done++ * 100 / total, "Uploading " + store.getMetadataAs(String.class, "title"));
                upload(api, userId, store);
            }
            for (Note note : downloads) {
                if (isStopped()) {
                    return Result.failure();
                }
                progress(done++ * 100 / total, "Downloading " + note.getTitle());
                download(api, note);
            }
            progress(100, "Done");
            return Result.success();
        } catch (Exception e) {
            android.util.Log.e("SyncWorker", "sync failed", e);
            return Result.failure();
        }
    }

    private void progress(int percent, String message) {
        setProgressAsync(new Data.Builder().putString("message", message).putInt("progress", percent).build());
    }

    private void upload(DatabaseProvider api, String userId, ContentStore store) throws Exception {
        // The result of the export call is taken as the path of the zip to send.
        File zip = new File((String) new CacheOperation(store, 2).call());
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("uuid", NoteStore.createMultipartBody(store.contentId));
        fields.put("title", NoteStore.createMultipartBody(String.valueOf(store.getMetadataAs(String.class, "title"))));
        // The whole metadata map goes up as JSON, and download restores it from the note's
        // property.
        fields.put("property", NoteStore.createMultipartBody(new Gson().toJson(store.metadata)));
        try {
            api.uploadNote(userId, fields, NoteStore.createFilePart(zip));
        } finally {
            // The temporary zip is removed even when the upload throws, and the exception still
            // reaches doWork.
            zip.delete();
        }
    }

    private void download(DatabaseProvider api, Note note) throws Exception {
        String uuid = getNoteKey(note);
        ContentStore store = NoteRepository.storeFor(uuid);
        // The zip is named by uuid in the store's download cache directory.
        File zip = new File(store.resolveCacheDir("download"), uuid + ".zip");
        try (ResponseBody body = api.download(note.getFile().getUrl());
             InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(zip)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // The zip is deleted whether or not the import succeeds.
        try {
            new FileImportTask(store, zip, 0).call();
        } finally {
            zip.delete();
        }
        // Runs only after the import returned without throwing.
        store.restoreMetadata(note.getContent().getProperty());
    }
}
