// Stand-in for Firebase components' wrapped value: compile-only, for the library code that the decompiler left in the app's files.
package support;

public class WrappedValue {
    public Object value;
}
