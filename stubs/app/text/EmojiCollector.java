// Stand-in for AndroidX emoji2's EmojiProcessor.MarkExclusionCallback, under the name the tree uses (app/support/core/AdHolder.kt).
package app.text;

import android.text.TextUtils;

import app.emoji.EmojiProcessCallback;
import app.emoji.EmojiRasterizer;

public final class EmojiCollector implements EmojiProcessCallback {
    private final String exclusion;
    private final int kind;

    public EmojiCollector(String exclusion, int kind) {
        this.exclusion = exclusion;
        this.kind = kind;
    }

    /** Marks the emoji that the exclusion list names as never to be replaced. */
    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiRasterizer rasterizer) {
        if (TextUtils.equals(text.subSequence(start, end), exclusion)) {
            rasterizer.cacheFlags = rasterizer.cacheFlags | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
