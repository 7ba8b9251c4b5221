/*
 * A final Animation subclass that declares no members and inherits all Animation behavior.
 */
package app.animation;

import android.view.animation.Animation;

public final class NoteAnimation extends Animation {
}
