/*
 * Binder stub base class with two modes. The String constructor attaches the given interface
 * descriptor and routes calls to handleTransaction. The no-arg constructor selects a mode in which
 * the stub itself, as a ResultHolder, reads an int result from transaction 1 and completes the
 * holder's pending future with it. In both modes, codes above 16777215 go to Binder's own handling
 * first, and every other code must carry the matching interface token.
 */
package billing;

import purchases.ResultHolder;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.A2_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.x2_2;
import com.google.android.gms.internal.play_billing.y2_2;
import com.google.android.gms.internal.play_billing.z2_2;

import errors.ExceptionHelper;

public abstract class PlayBillingStub extends Binder implements IInterface {
    // 0: plain stub that delegates to handleTransaction, 1: completes the holder's pending result
    public final int mode;

    public PlayBillingStub(String str) {
        super();
        this.mode = 0;
        attachInterface(this, str);
    }


    /**
     * By default no transaction is handled; subclasses override this to handle their codes.
     */
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        int i = this.mode;
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.mode) {
            case 0:
                // 16777215 is IBinder.LAST_CALL_TRANSACTION. Higher codes are system transactions
                // handled by super, and if super declines one, it still reaches handleTransaction.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's interface token
                    // differs from this descriptor.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(i, parcel, parcel2);
            default:
                boolean z = true;
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Only the no-arg constructor sets this mode, so a stub built that way must be a
                // ResultHolder or this cast fails.
                final ResultHolder holder = (ResultHolder) this;
                if (i == 1) {
                    int readInt = parcel.readInt();
                    int marker = e_2.a;
                    int dataAvail = parcel.dataAvail();
                    // The payload must be exactly one int; any leftover bytes throw
                    // BadParcelableException.
                    if (dataAvail > 0) {
                        throw new BadParcelableException(ExceptionHelper.append(dataAvail, "Parcel data not fully consumed, unread size: "));
                    }
                    final Integer result = readInt;
                    final y2_2 completer = holder.completer;
                    // The completer's flag is set whether or not a future is attached. When
                    // x2_2.E.C returns true for the delegate, x2_2.c is run on it and the
                    // completer's three references are cleared.
                    completer.d = true;
                    A2_2 future = completer.b;
                    if (future != null) {
                        final z2_2 delegate = future.b;
                        delegate.getClass();
                        if (x2_2.E.C(delegate, null, result)) {
                            x2_2.c(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // Codes other than 1 are reported as not handled.
                    z = false;
                }
                return z;
        }
    }

    public PlayBillingStub() {
        super();
        this.mode = 1;
    }
}
