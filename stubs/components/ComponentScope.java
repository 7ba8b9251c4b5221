// Stand-in for Firebase components' ComponentContainer: compile-only, for the library code that the decompiler left in the app's files.
package components;

public interface ComponentScope {
    java.util.Set allOf(injection.QualifiedType type);
}
