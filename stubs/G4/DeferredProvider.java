// Stand-in for Firebase components' OptionalProvider: compile-only, for the library code that the decompiler left in the app's files.
package G4;

public class DeferredProvider {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public f5.ProviderListener handler;
}
