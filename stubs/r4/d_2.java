// Stand-in for Material Components' SnackbarManager.Callback of a Snackbar (obfuscated name as the
// Snackbar code inlined in app.listener2.ResultDispatcher uses it): the manager shows and dismisses
// the bar through it.
package r4;

public class d_2 {
    public final h_2 snackbar;

    public d_2(h_2 snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        snackbar.showView();
    }

    /**
     * The event is ignored.
     */
    public void dismiss(int event) {
        snackbar.hideView();
    }
}
