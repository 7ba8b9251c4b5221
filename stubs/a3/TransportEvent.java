// Stand-in for datatransport's TransportContext: compile-only, for the library code that the decompiler left in the app's files.
package a3;

public class TransportEvent {
}
