// Stand-in for play-services-measurement's consent state: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public enum ConsentState {
    UNINITIALIZED, GRANTED, DENIED
}
