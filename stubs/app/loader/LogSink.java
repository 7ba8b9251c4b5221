// Stand-in for a callback interface of the library code that the decompiler merged into app/dispatch2/MultiTypeHolder:
// compile-only, no job reaches it.
package app.loader;

public interface LogSink {
}
