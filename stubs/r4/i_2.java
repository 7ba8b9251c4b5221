// Stand-in for Material Components' SnackbarManager.SnackbarRecord (obfuscated name as the Snackbar
// code inlined in app.listener2.ResultDispatcher uses it): a queued bar's callback (a) and
// duration (b).
package r4;

import java.lang.ref.WeakReference;

public class i_2 {
    public final WeakReference<d_2> a;
    public int b;

    public i_2(int duration, d_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
