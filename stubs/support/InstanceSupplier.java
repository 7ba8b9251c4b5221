// Stand-in for Firebase components' lazy supplier: compile-only, for the library code that the decompiler left in the app's files.
package support;

public interface InstanceSupplier {
    Object createDelegate();
}
