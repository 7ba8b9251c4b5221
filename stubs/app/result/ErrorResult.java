// Stand-in for Retrofit/Kotlin internals: compile-only, for the library code that the decompiler left in the app's files.
package app.result;

// auto-stub
public class ErrorResult {
}
