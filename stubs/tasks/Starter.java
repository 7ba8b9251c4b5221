// Stand-in for a library task that can be started, under the name the tree uses.
package tasks;

public interface Starter {
    void start();
}
