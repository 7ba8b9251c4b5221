// Stand-in for library internals: compile-only, for the library code that the decompiler left in the app's files.
package q3.e_2;

// auto-stub
public class b_2 {
}
