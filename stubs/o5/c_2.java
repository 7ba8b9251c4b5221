// Stand-in for library internals: compile-only, for the library code that the decompiler left in the app's files.
package o5;

// auto-stub
public class c_2 {
}
