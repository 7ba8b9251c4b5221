// Stand-in for Google Play Billing's shaded CallbackToFutureAdapter.Completer (shrunk name): a tag, b future,
// c cancellation future, d attempted setting.
package com.google.android.gms.internal.play_billing;

public final class y2_2 {
    public Object a;
    public A2_2 b;
    public Object c;
    public boolean d;
}
