// Stand-in for Lottie's failure holder: compile-only, for the library code that the decompiler left in the app's files.
package lottie;

public class LottieFailure extends Throwable {
}
