// Stand-in for Firebase components internals: compile-only, for the library code that the decompiler left in the app's files.
package app.components;

// auto-stub
public class ServiceHolder {
    public Object delegate;
}
