// Stand-in for datatransport's payload Function: compile-only, for the library code that the decompiler left in the app's files.
package encode;

public interface PayloadConverter {
    Object apply(Object value);
}
