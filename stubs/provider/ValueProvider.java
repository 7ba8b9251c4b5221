// Stand-in for Gson's TypeToken-like type provider: compile-only, for the library code that the decompiler left in the app's files.
package provider;

public interface ValueProvider {
    java.lang.reflect.Type getType();
}
