// Stand-in for AndroidX emoji2's EmojiSpan, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emoji;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
