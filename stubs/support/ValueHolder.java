// Stand-in for Firebase components' value holder: compile-only, for the library code that the decompiler left in the app's files.
package support;

public class ValueHolder {
    public final WrappedValue value;

    public ValueHolder(WrappedValue value) {
        this.value = value;
    }
}
