// Stand-in for AndroidX emoji2's MetadataRepoLoaderCallback, under the name the tree uses.
package fontcallbacks;

import common.EmojiMetadataRepo;

public interface FontCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable throwable);
}
