// Stand-in for Firebase components' LazySet: compile-only, for the library code that the decompiler left in the app's files.
package G4;

public class DeferredSet {
    public java.util.Set values;
    public java.util.Set pendingProviders;
}
