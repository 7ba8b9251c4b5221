// Stand-in for play-services' Clock: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class Clock {
}
