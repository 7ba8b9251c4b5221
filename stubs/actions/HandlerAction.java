// Stand-in for a Play Billing helper library's posted action: compile-only, for the library code that the decompiler left in the app's files.
package actions;

public class HandlerAction implements Runnable {
    public HandlerAction(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
