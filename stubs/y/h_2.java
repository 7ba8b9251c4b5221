package y;

/** Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer, under the name the l8 copy uses. */
public final class h_2 {
    /** tag */
    public Object a;
    /** the future it completes */
    public j_2 b;
    /** the cancellation future */
    public Object c;
    /** attemptedSetting */
    public boolean d;
}
