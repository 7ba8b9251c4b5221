// Stand-in for GMS Tasks' OnCompleteListener, under the name the tree uses (app/support/core/AdHolder.kt).
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
