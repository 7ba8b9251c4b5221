package meta;

import app.offline.CacheOperation;
import app.offline.ContentStore;

import java.util.HashMap;

/**
 * Edits a copy of a note's metadata; save() puts the copy in place and writes the index.
 */
public final class MetadataEditor {
    public final int kind;
    public ContentStore store;
    public HashMap metadata;

    /**
     * store and metadata start null, and both must be set before put or save.
     */
    public MetadataEditor(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Values are kept as strings, like every metadata value. */
    public MetadataEditor put(Object value, String key) {
        // A null value is stored as the string "null".
        metadata.put(key, String.valueOf(value));
        return this;
    }

    /** True when the index write succeeded. */
    public Boolean save() throws java.io.IOException {
        // The map is cleared and refilled rather than replaced, so holders of store.metadata see
        // the new values.
        store.metadata.clear();
        store.metadata.putAll(metadata);
        return (Boolean) new CacheOperation(store, 0).call();
    }
}
