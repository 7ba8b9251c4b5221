// Stand-in for a library holder of one pending runnable, under the name the tree uses.
package menus;

public final class RunnableHolder {
    public Runnable runnable;
}
