// Stand-in for play-services-measurement's zzci (event listener proxy): compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.internal.measurement;

public interface X_2 {
    void n(long timestamp, android.os.Bundle params, String origin, String name) throws android.os.RemoteException;
}
