// Stand-in for library internals: compile-only, for the library code that the decompiler left in the app's files.
package G3;

// auto-stub
public class Y_2 {
}
