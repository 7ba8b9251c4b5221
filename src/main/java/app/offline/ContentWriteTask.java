/*
 * Saves new rendered content for a ContentStore: it optionally prunes assets, overwrites
 * content.txt with the text, then records a last_modified timestamp through a MetadataEditor and
 * returns that editor's save result.
 */
package app.offline;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import meta.MetadataEditor;

public final class ContentWriteTask implements Callable<Object> {
    public final ContentStore store;

    public final boolean pruneBeforeWrite;

    public final String content;

    public ContentWriteTask(ContentStore store, boolean pruneBeforeWrite, String content) {
        this.store = store;
        this.pruneBeforeWrite = pruneBeforeWrite;
        this.content = content;
    }

    @Override
    public Object call() throws IOException {
        // Stateless references
        final ContentStore store = this.store;
        final boolean pruneBeforeWrite = this.pruneBeforeWrite;
        final String content = this.content;
        // Prune unused assets
        if (pruneBeforeWrite) {
            // Pruning uses the incoming text rather than the stored file, so assets referenced
            // only by the new content are kept.
            store.pruneUnusedFiles(content);
        }
        // Write render contents to storage
        final String uuid = store.contentId;
        final File srcDir = new File(store.resolveFilesDir(uuid), "content.txt");
        final int bufferCapacity = 1024;
        // FileWriter truncates any existing file, so content.txt ends up holding only the new
        // text.
        try (FileWriter fileWriter = new FileWriter(srcDir);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter, bufferCapacity)) {
            bufferedWriter.write(content);
        }
        // Update timestamp and return
        MetadataEditor editor = new MetadataEditor(15, false);
        editor.store = store;
        // The editor is handed the store plus a fresh copy of its metadata map.
        editor.metadata = new HashMap<>(store.metadata);
        editor.put(System.currentTimeMillis(), "last_modified");
        return editor.save();
    }

}
