// Stand-in for Firebase's inject Provider: compile-only, for the library code that the decompiler left in the app's files.
package f5;

public interface Provider {
    Object get();
}
