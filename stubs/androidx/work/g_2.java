// Stand-in for WorkManager internals: compile-only, for the library code that the decompiler left in the app's files.
package androidx.work;

// auto-stub
public class g_2 {
}
