// Stand-in for library internals: compile-only, for the library code that the decompiler left in the app's files.
package p;

// auto-stub
public class k_2 {
}
