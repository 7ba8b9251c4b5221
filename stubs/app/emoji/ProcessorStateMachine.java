// Stand-in for AndroidX emoji2's EmojiProcessor.ProcessorSm, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emoji;

public final class ProcessorStateMachine {
    private final EmojiNode root;
    public EmojiNode currentNode;
    public EmojiNode flushNode;
    public int state = 1;
    public int currentDepth;
    public int lastCodePoint;
    private final boolean useEmojiAsDefaultStyle;
    private final int[] emojiAsDefaultStyleExceptions;

    public ProcessorStateMachine(EmojiNode root, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        this.root = root;
        this.currentNode = root;
        this.useEmojiAsDefaultStyle = useEmojiAsDefaultStyle;
        this.emojiAsDefaultStyleExceptions = emojiAsDefaultStyleExceptions;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        currentDepth = 0;
    }

    /** A single code point is an emoji when it asks for emoji style (U+FE0F follows). */
    public boolean isEmojiStyle() {
        // Ignores the exceptions list, which emoji2 checks before applying default emoji style.
        return lastCodePoint == 0xFE0F || useEmojiAsDefaultStyle;
    }
}
