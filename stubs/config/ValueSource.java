// Stand-in for Firebase Remote Config's value loader: compile-only, for the library code that the decompiler left in the app's files.
package config;

public interface ValueSource {
    Object load() throws java.io.IOException;
}
