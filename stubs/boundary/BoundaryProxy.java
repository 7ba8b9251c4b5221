// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil: compile-only, for the library code that the decompiler left in the app's files.
package boundary;

public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    /**
     * Gives null for a delegate not of the type, unlike the androidx.webkit helper, which wraps it
     * in a proxy.
     */
    public static Object castTo(Class type, Object delegate) {
        return type.isInstance(delegate) ? delegate : null;
    }
}
