package com.samsung.android.fingerprint;

/** Stand-in for Samsung's framework IFingerprintClient (a binder callback). */
public interface IFingerprintClient {
    abstract class Stub extends android.os.Binder implements IFingerprintClient {
    }
}
