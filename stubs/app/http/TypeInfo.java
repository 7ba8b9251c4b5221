// Stand-in for Retrofit's Invocation tag: compile-only, for the library code that the decompiler left in the app's files.
package app.http;

public class TypeInfo {
    public Class service;
    public java.lang.reflect.Method method;
}
