/*
 * Serializable singleton that stands in as the receiver of a function reference bound to no
 * object.
 */
package app.reflect;

import java.io.Serializable;

public final class NoReceiver implements Serializable {

    public static final NoReceiver INSTANCE = new NoReceiver();
}
