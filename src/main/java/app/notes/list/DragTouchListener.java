/*
 * Note thumbnails use it as their touch listener; it adds no members to its superclass.
 */
package app.notes.list;

import app.dispatch.ScaleOnPressView;

public final class DragTouchListener extends ScaleOnPressView {
}
