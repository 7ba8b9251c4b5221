/*
 * Runs one storage operation for a ContentStore's content, chosen by an integer code and wrapped
 * as a Callable so callers can run it inline or on a scheduler. Every branch reads
 * store.contentId, so the store decides which entry is touched. The index lives in the
 * SharedPreferences editor held in store.storage.tertiary, while content files sit under the
 * store's files directory. The archive branch prunes unreferenced assets, then zips the content
 * directory into a shared export folder and returns the zip path.
 */
package app.offline;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import util.FileUtils;

public final class CacheOperation implements Callable<Object> {
    public final int operation;

    public final ContentStore store;

    public CacheOperation(ContentStore store, int operation) {
        this.operation = operation;
        this.store = store;
    }

    /**
     * Cache Operation
     * 0: upsert index
     * 1: read contents
     * 2: create archive
     * default: delete
     */
    @Override
    public Object call() throws IOException {
        switch (operation) {
            case 0: {
                String uuid = store.contentId;
                String json = new Gson().toJson(store.metadata);
                // The whole metadata map is serialized to JSON and committed under the content id,
                // returning commit's boolean success; a later upsert for the same id replaces the
                // earlier entry.
                return ((SharedPreferences.Editor) store.storage.tertiary).putString(uuid, json).commit();
            } case 1: {
                String uuid = store.contentId;
                File srcDir = new File(store.resolveFilesDir(uuid), "content.txt");
                return FileUtils.readText(srcDir);
            } case 2: {
                // Prune unused assets before export
                String uuid = store.contentId;
                // Pruning needs the stored text to know which assets are still referenced, and it
                // must run before zipping or dropped assets would be exported.
                store.pruneUnusedFiles(FileUtils.readText(new File(store.resolveFilesDir(uuid), "content.txt")));
                // Initialize output zip stream
                File exportDir = store.resolveFilesDir("export");
                // The archive is named after the content id, so exporting the same content again
                // overwrites the same zip.
                File outputDir = new File(exportDir, uuid + ".zip");
                File targetDir = store.resolveFilesDir(uuid);
                try (FileOutputStream outputStream = new FileOutputStream(outputDir);
                     ZipOutputStream zippedOutputStream = new ZipOutputStream(outputStream)) {
                    // Walk the directory tree with an explicit stack
                    Stack<File> items = new Stack<>();
                    items.push(targetDir);
                    byte[] dataBuffer = new byte[1024];
                    while (!items.isEmpty()) {
                        File item = items.pop();
                        if (item.isDirectory()) {
                            File[] children = item.listFiles();
                            if (children != null) {
                                for (File child : children) {
                                    items.push(child);
                                }
                            }
                        } else {
                            try (FileInputStream inputStream = new FileInputStream(item)) {
                                // Entry names are relative to the content directory: for target
                                // directory D and file D/image/a.png, skipping D's length plus one
                                // separator leaves image/a.png.
                                String fileName = item.getPath().substring(targetDir.getPath().length() + 1);
                                ZipEntry zipEntry = new ZipEntry(fileName);
                                zippedOutputStream.putNextEntry(zipEntry);
                                int len;
                                while ((len = inputStream.read(dataBuffer)) >= 0) {
                                    zippedOutputStream.write(dataBuffer, 0, len);
                                }
                                zippedOutputStream.closeEntry();
                            }
                        }
                    }
                }
                return outputDir.getPath();
            } default: {
                String uuid = store.contentId;
                // Files are removed before the index entry, and the returned value reflects only
                // the commit of the index removal.
                FileUtils.delete(store.resolveFilesDir(uuid));
                return ((SharedPreferences.Editor) store.storage.tertiary).remove(uuid).commit();
            }
        }
    }

}
