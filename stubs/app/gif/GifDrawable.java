// Stand-in for Glide's GifDrawable, under the name the tree uses (app/support/core/AdHolder.kt).
package app.gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
}
