// Stand-in for Firebase components' lazy Provider: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

public interface Credential {
    Object get();

    Object create(app.components.Request request);
}
