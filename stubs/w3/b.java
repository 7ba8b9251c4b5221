// Stand-in for play-services' DefaultClock: compile-only, for the library code that the decompiler left in the app's files.
package w3;

/**
 * Empty, unlike DefaultClock.
 */
public class b {
}
