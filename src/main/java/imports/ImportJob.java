package imports;

import android.net.Uri;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.offline.ContentStore;

/**
 * Copies a picked file (a content Uri) into the note's folder; kind 1 is an audio file, kept in the
 * note's "audio" folder under a new name with the given extension. The result is the copy's path.
 */
public final class ImportJob implements Callable {
    public final EditorBottomSheetTabAudio tab;
    public final Uri uri;
    public final String extension;
    public final int kind;

    public ImportJob(EditorBottomSheetTabAudio tab, Uri uri, String extension, int kind) {
        this.tab = tab;
        this.uri = uri;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public Object call() throws IOException {
        ContentStore store = tab.getEditorData();
        File dir = new File(store.resolveFilesDir(store.contentId), "audio");
        // exists() is checked first because mkdirs() returns false for a folder that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // A random name keeps each import apart; the extension is joined after a dot, so pass it
        // without one, e.g. "mp3".
        File target = new File(dir, UUID.randomUUID().toString() + "." + extension);
        try (InputStream in = tab.getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // The resolver can return null instead of throwing, so null is checked here.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            // The copy runs in 8 KiB blocks until read() returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // The result is the path string, not the File.
        return target.getPath();
    }
}
