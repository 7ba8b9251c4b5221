// Stand-in for play-services-measurement's zzc (config): compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.internal.measurement;

public class w_2 {
}
