/*
 * Minimal iterable contract: a single method returning an iterator over elements.
 */
package app.util.collect;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
