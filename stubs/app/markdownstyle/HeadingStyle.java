// Stand-in for an HTML-to-text library's heading style (relative size and margin), under the name the tree uses (app/support/core/AdHolder.kt).
package app.markdownstyle;

public final class HeadingStyle {
    public final float size;
    public final float margin;

    public HeadingStyle(float size, float margin) {
        this.size = size;
        this.margin = margin;
    }
}
