/*
 * Empty abstract base that IterableUtils extends; it declares no members.
 */
package app.util.collect;

public abstract class IterableBase {
}
