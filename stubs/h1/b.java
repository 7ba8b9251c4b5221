// Stand-in for WorkManager internals: compile-only, for the library code that the decompiler left in the app's files.
package h1;

// auto-stub
public class b {
}
