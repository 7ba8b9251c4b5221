// Stand-in for Lottie internals: compile-only, for the library code that the decompiler left in the app's files.
package lottie;

// auto-stub
public class LottieResult {
}
