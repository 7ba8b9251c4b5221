// Stand-in for Firebase components' executor supplier: compile-only, for the library code that the decompiler left in the app's files.
package support;

public class DelegatingSupplier {
    public final InstanceSupplier supplier;
    public final ThreadPolicy policy;

    public DelegatingSupplier(InstanceSupplier supplier, ThreadPolicy policy) {
        this.supplier = supplier;
        this.policy = policy;
    }
}
