// Stand-in for a library callback holder that dispatches its callback, under the name the tree uses.
package callbacks;

public interface CallbackHolder {
    void dispatch();
}
