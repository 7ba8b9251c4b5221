// Stand-in for WorkManager's Data (internal name): compile-only, for the library code that the decompiler left in the app's files.
package androidx.work;

public class g_2 {
}
