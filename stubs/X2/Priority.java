// Stand-in for datatransport's Priority: compile-only, for the library code that the decompiler left in the app's files.
package X2;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
