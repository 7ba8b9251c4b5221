/*
 * Holds one content entry's id and string metadata and maps ids to per-content directories under
 * the app's cache and files folders. Metadata starts with uuid and title defaults, can be filled
 * from JSON by a constructor or replaced by restoreMetadata, which then persists it through a
 * CacheOperation upsert. pruneUnusedFiles deletes audio, image and video files that the content's
 * src attributes no longer name; CacheOperation and ContentWriteTask call it before exporting or
 * writing.
 */
package app.offline;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.support.core.AdHolder;
import io.reactivex.rxjava3.core.Single;
import util.PathUtils;
import util.FileUtils;

public final class ContentStore {
    public final String contentId;

    public final HashMap metadata;

    public final AdHolder storage;

    public ContentStore(AdHolder storage, String contentId) {
        this.storage = storage;
        this.contentId = contentId;
        this.metadata = new HashMap<String, String>();
        this.metadata.put("uuid", contentId);
        this.metadata.put("title", "Untitled");
    }

    public ContentStore(AdHolder storage, String contentId, String metadata) {
        this(storage, contentId);
        // Parsed keys override the uuid and title defaults; malformed JSON, or a null result from
        // fromJson that makes putAll throw, is swallowed and leaves the defaults.
        try {
            HashMap map = this.metadata;
            // Get metadata as a map of dynamic key value pairs
            Gson gson = new Gson();
            Type type = new ExtraMapTypeToken().getType();
            map.putAll((Map) gson.fromJson(metadata, type));
        } catch (Exception _ignored) {}
    }

    public final File resolveCacheDir(String uuid) {
        // Both resolvers cast storage.primary to Application, place the id under an rte subfolder,
        // and return the result of FileUtils.ensureDir for that path.
        File out = new File(((Application) this.storage.primary).getCacheDir(), PathUtils.concat("/rte/", uuid));
        return FileUtils.ensureDir(out);
    }

    public final File resolveFilesDir(String uuid) {
        File out = new File(((Application) this.storage.primary).getFilesDir(), PathUtils.concat("/rte/", uuid));
        return FileUtils.ensureDir(out);
    }

    public final Object getMetadataAs(Class convertible, String key) {
        // Returns null when the key is absent, the class is not one of the five handled, or
        // parsing fails: with Integer.class, "42" yields 42 and "4x" yields null, while
        // Boolean.valueOf never fails, so "yes" yields false.
        Object out = null;
        String value = (String) this.metadata.get(key);
        try {
            if (value != null) {
                if (convertible == String.class) {
                    out = convertible.cast(value);
                } else if (convertible == Boolean.class) {
                    out = convertible.cast(Boolean.valueOf(value));
                } else if (convertible == Integer.class) {
                    out = convertible.cast(Integer.valueOf(value));
                } else if (convertible == Long.class) {
                    out = convertible.cast(Long.valueOf(value));
                } else if (convertible == Float.class) {
                    out = convertible.cast(Float.valueOf(value));
                }
            }
        } catch (Exception ignored) {}
        return out;
    }

    public final void restoreMetadata(String data) {
        final HashMap map = this.metadata;
        try {
            // Parsing happens before clearing, so bad or empty data leaves the current metadata
            // in place.
            // Get metadata as a map of dynamic key value pairs
            Gson gson = new Gson();
            Type type = new StateMapTypeToken().getType();
            Map parsed = (Map) gson.fromJson(data, type);
            if (parsed == null) {
                return;
            }
            map.clear();
            map.putAll(parsed);
            // Store restored metadata
            Callable<Object> call = new CacheOperation(this, 0);
            // blockingGet runs the upsert on the calling thread and waits, so the index holds the
            // restored map before this returns; its failures are swallowed like parse errors.
            Single.fromCallable(call).blockingGet();
        } catch (Exception _ignored) {}
    }

    public final void pruneUnusedFiles(String content) {
        final String id = this.contentId;
        // Null content means use the stored text; if content.txt cannot be read, nothing is
        // pruned.
        if (content == null) {
            try {
                File srcDir = new File(resolveFilesDir(id), "content.txt");
                content = FileUtils.readText(srcDir);
            } catch (IOException _ignored) {
                return;
            }
        }
        ArrayList<String> refs = new ArrayList<>();
        String markerPath = resolveFilesDir(id).getPath();
        // Only double-quoted src attributes count, and only values starting with this content's
        // files path are kept as references.
        Pattern pattern = Pattern.compile("src=\"([^\"]+)\"");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String ref = matcher.group(1);
            if (ref != null && ref.startsWith(markerPath)) {
                refs.add(ref);
            }
        }
        ArrayList<File> files = new ArrayList<>();
        files.addAll(FileUtils.listFiles(FileUtils.ensureDir(new File(resolveFilesDir(id), "audio"))));
        files.addAll(FileUtils.listFiles(FileUtils.ensureDir(new File(resolveFilesDir(id), "image"))));
        files.addAll(FileUtils.listFiles(FileUtils.ensureDir(new File(resolveFilesDir(id), "video"))));
        for (File file : files) {
            // Matching is exact string equality of full paths: a file /d/image/a.png survives only
            // if some src value is exactly /d/image/a.png.
            if (!refs.contains(file.getPath())) {
                FileUtils.delete(file);
            }
        }
    }

}
