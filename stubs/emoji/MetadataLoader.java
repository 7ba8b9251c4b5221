package emoji;

import metadata.LoaderCallback;

/** Stand-in for EmojiCompat's MetadataRepoLoader, under the name app.fingerprint uses. */
public interface MetadataLoader {
    void load(LoaderCallback callback);
}
