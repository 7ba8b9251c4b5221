package metadata;

/** Stand-in for EmojiCompat's MetadataRepoLoaderCallback, under the name app.fingerprint uses. */
public interface LoaderCallback {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
