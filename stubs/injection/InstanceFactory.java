// Stand-in for Firebase components' ComponentFactory: compile-only, for the library code that the decompiler left in the app's files.
package injection;

public interface InstanceFactory {
    Object create(components.ComponentScope container);
}
