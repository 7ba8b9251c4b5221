// Stand-in for play-services-measurement's zzcf (callback): compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.internal.measurement;

public interface W_2 {
}
